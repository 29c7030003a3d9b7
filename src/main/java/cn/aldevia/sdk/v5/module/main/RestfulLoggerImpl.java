package cn.aldevia.sdk.v5.module.main;

// SKELETON (device helper): to be filled from its callers
public class RestfulLoggerImpl {
}
