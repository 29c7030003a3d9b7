package cn.aldevia.sdk.core.java.model;

/**
 * A packet read from the local network that its receiver hands on as it is.
 */
public interface ParseAction extends ModelActionManager.PacketModel {
}
