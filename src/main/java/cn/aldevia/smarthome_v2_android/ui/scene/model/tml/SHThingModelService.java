/*
 * One thing model service: its id, two-language name, code specs, and input and output field
 * lists, all public fields. Getters cover only the id and the inputs.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model.tml;

import java.util.List;

/**
 * Service of a thing model with its input and output fields.
 */
public class SHThingModelService implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    public String service;
    public SHThingModelName serviceName;
    public SHThingModelCode code;
    public List<SHThingModelField> inputs;
    public List<SHThingModelField> outputs;

    public String getService() {
        return service;
    }

    public List<SHThingModelField> getInputs() {
        return inputs;
    }
}
