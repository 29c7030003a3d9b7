/*
 * Turns an API ThingModel into the app's SHThingModel by rebuilding its attributes, events and
 * services as SH types. convert always creates the three lists, filling them from the source lists
 * that are not null. Private helpers build the nested name, type, code and field objects and
 * return null for null input. createSHThingModelFields skips null entries, while the attribute,
 * event and service loops add one output per input. reconvert is not overridden here.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.productapi.ThingModel;
import cn.aldevia.api.http.model.productapi.ThingModelAttribute;
import cn.aldevia.api.http.model.productapi.ThingModelCode;
import cn.aldevia.api.http.model.productapi.ThingModelEvent;
import cn.aldevia.api.http.model.productapi.ThingModelField;
import cn.aldevia.api.http.model.productapi.ThingModelName;
import cn.aldevia.api.http.model.productapi.ThingModelService;
import cn.aldevia.api.http.model.productapi.ThingModelType;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelCode;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelEvent;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelField;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelName;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelService;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelType;

import java.util.ArrayList;
import java.util.List;

public class ThingModel2SHThingModelConverter extends EntityConverter<ThingModel, SHThingModel> {

    @Override
    public SHThingModel convert(ThingModel thingModel) {
        // xnms and metadata are assigned as the same object references the source holds.
        SHThingModel shThingModel = new SHThingModel();
        shThingModel.xnms = thingModel.xnms;
        shThingModel.metadata = thingModel.metadata;
        // The three lists are created even when the source lists are null, so a returned
        // SHThingModel never has null attributes, events or services. A model with no attributes
        // gives an empty list.
        shThingModel.attributes = new ArrayList<>();
        shThingModel.events = new ArrayList<>();
        shThingModel.services = new ArrayList<>();

        // SHThingModelAttribute
        if (thingModel.attributes != null) {
            // Each element is dereferenced without a null check, so the source attribute list must
            // not contain null entries.
            for (ThingModelAttribute thingModelAttribute : thingModel.attributes) {
                SHThingModelAttribute shThingModelAttribute = new SHThingModelAttribute();
                shThingModelAttribute.access = thingModelAttribute.access;
                shThingModelAttribute.defaultValue = thingModelAttribute.defaultValue;
                shThingModelAttribute.field = thingModelAttribute.field;
                // max and min become strings only when set: max 100 becomes "100", and a null max
                // stays null rather than becoming the text "null".
                shThingModelAttribute.max = thingModelAttribute.max == null ? null : String.valueOf(thingModelAttribute.max);
                shThingModelAttribute.min = thingModelAttribute.min == null ? null : String.valueOf(thingModelAttribute.min);
                shThingModelAttribute.symbol = thingModelAttribute.symbol;
                // fieldName and type go through helpers that return null for a missing source, so
                // a missing name stays null rather than becoming an empty SHThingModelName.
                shThingModelAttribute.fieldName = createSHThingModelName(thingModelAttribute.fieldName);
                shThingModelAttribute.type = createSHThingModelType(thingModelAttribute.type);
                // 将转化的数据加入SHThingModel中
                shThingModel.attributes.add(shThingModelAttribute);
            }
        }

        // SHThingModelEvent
        if (thingModel.events != null) {
            for (ThingModelEvent thingModelEvent : thingModel.events) {
                SHThingModelEvent shThingModelEvent = new SHThingModelEvent();

                shThingModelEvent.event = thingModelEvent.event;
                shThingModelEvent.eventName = createSHThingModelName(thingModelEvent.eventName);
                // extras always becomes a list, which is empty when the source extras is null.
                shThingModelEvent.extras = createSHThingModelFields(thingModelEvent.extras);
                // 将转化的数据加入SHThingModel中
                shThingModel.events.add(shThingModelEvent);
            }
        }
        // SHThingModelService
        if (thingModel.services != null) {
            for (ThingModelService thingModelService : thingModel.services) {
                SHThingModelService shThingModelService = new SHThingModelService();
                shThingModelService.service = thingModelService.service;
                shThingModelService.serviceName = createSHThingModelName(thingModelService.serviceName);
                // A service's code may be null. inputs and outputs are each built as lists, empty
                // when absent, with null entries dropped.
                shThingModelService.code = createSHThingModelCode(thingModelService.code);
                shThingModelService.inputs = createSHThingModelFields(thingModelService.inputs);
                shThingModelService.outputs = createSHThingModelFields(thingModelService.outputs);
                // 将转化的数据加入SHThingModel中
                shThingModel.services.add(shThingModelService);
            }
        }
        return shThingModel;
    }

    /**
     * Builds a new list of converted fields. A null source yields an empty list, and each null
     * element is skipped, so [f1, null, f2] becomes two fields.
     */
    private List<SHThingModelField> createSHThingModelFields(List<ThingModelField> thingModelFields) {
        List<SHThingModelField> shThingModelFields = new ArrayList<>();
        if (thingModelFields != null) {
            for(ThingModelField thingModelField : thingModelFields) {
                SHThingModelField shThingModelField = createSHThingModelField(thingModelField);
                if (shThingModelField != null) {
                    shThingModelFields.add(shThingModelField);
                }
            }
        }
        return shThingModelFields;
    }

    /**
     * Returns null for null input; otherwise returns a new SHThingModelName holding the same cn
     * and en values.
     */
    private SHThingModelName createSHThingModelName(ThingModelName thingModelName) {
        SHThingModelName shThingModelName;
        if (thingModelName != null) {
            shThingModelName = new SHThingModelName();
            shThingModelName.cn = thingModelName.cn;
            shThingModelName.en = thingModelName.en;

        } else {
            shThingModelName = null;
        }
        return shThingModelName;
    }

    /**
     * specs is set through setSpecs while type is assigned directly. Null input gives null.
     */
    private SHThingModelType createSHThingModelType(ThingModelType thingModelType) {
        SHThingModelType shThingModelType;
        if (thingModelType != null) {
            shThingModelType = new SHThingModelType();
            shThingModelType.setSpecs(thingModelType.specs);
            shThingModelType.type = thingModelType.type;

        } else {
            shThingModelType = null;
        }
        return shThingModelType;
    }

    /**
     * Copies only specs. Null input gives null.
     */
    private SHThingModelCode createSHThingModelCode(ThingModelCode thingModelCode) {
        SHThingModelCode shThingModelCode;
        if (thingModelCode != null) {
            shThingModelCode = new SHThingModelCode();
            shThingModelCode.specs = thingModelCode.specs;
        } else {
            shThingModelCode = null;
        }
        return shThingModelCode;
    }

    /**
     * Copies a field's scalar values directly and converts its name and type with the helpers
     * above. It returns null for null input, which createSHThingModelFields then skips.
     */
    private SHThingModelField createSHThingModelField(ThingModelField thingModelField) {
        SHThingModelField shThingModelField;
        if(thingModelField != null) {
            shThingModelField = new SHThingModelField();
            shThingModelField.extend = thingModelField.extend;
            shThingModelField.field = thingModelField.field;
            shThingModelField.fieldName = createSHThingModelName(thingModelField.fieldName);
            // Unlike attribute max and min, field max and min are assigned as they are, with no
            // conversion to strings.
            shThingModelField.max = thingModelField.max;
            shThingModelField.min = thingModelField.min;
            shThingModelField.require = thingModelField.require;
            shThingModelField.type = createSHThingModelType(thingModelField.type);
        } else {
            shThingModelField = null;
        }
        return shThingModelField;
    }
}
