/*
 * Serializable holder of a service's code specs as a string-to-string map in a public field.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model.tml;

import java.util.Map;

/**
 * Code specs of a thing model service.
 */
public class SHThingModelCode implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    public Map<String, String> specs;
}
