package cn.aldevia.sdk.core.model;

// SKELETON (device helper): to be filled from its callers
public class AbsThingModel<T> {
}
