/*
 * Stand-in of the IoT platform's REST API for tests and the start: the platform's product
 * definitions for the products the app's configs name (src/main/assets/zensun_formal_product.json):
 * each product's thing model (attributes with their types, served by GET /v2/things/device_tml in
 * DeviceRoutes) and the matching data point template (GET /v2/product/{product_id}/datapoints),
 * one data point per attribute in the same order. The attributes are the properties the
 * product's screens read. DevicePartRoutes fills the store with them.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ProductModels {

    private ProductModels() {
    }

    /** Fills the store with every product's thing model and data points. */
    static void register(CloudStore store) {
        String[] gateway = {"AlarmDuration:int:报警时长", "AlarmVolume:int:报警音量", "Arightness:int:亮度",
                "ProtectionType:enum:布防类型:0=撤防,1=在家布防,2=离家布防", "ProtectionAlarm:int:安防报警",
                "Version:string:版本", "JoinNetwork:bool:允许入网"};
        String[] switches = {"PowerSwitch_1:bool:开关1", "PowerSwitch_2:bool:开关2"};
        String[] curtain = {"CurtainOperation:enum:窗帘操作:0=关,1=开,2=停", "CurtainPosition:int:窗帘位置",
                "ControlBackMode:enum:电机换向:0=正向,1=反向"};
        String[] twoWay = {"InnerCurtainOperation:enum:纱帘操作:0=关,1=开,2=停", "InnerCurtainPosition:int:纱帘位置",
                "OuterCurtainOperation:enum:布帘操作:0=关,1=开,2=停", "OuterCurtainPosition:int:布帘位置"};
        String[] binding = {"ButtonTrigger_1:bool:按键1", "ButtonTrigger_2:bool:按键2", "ButtonTrigger_3:bool:按键3",
                "InnerCurtainOperation:enum:纱帘操作:0=关,1=开,2=停", "OuterCurtainOperation:enum:布帘操作:0=关,1=开,2=停"};
        String[] airCondition = {"PowerSwitch:bool:开关", "WorkMode:enum:模式:0=自动,1=制冷,2=制热,3=送风,4=除湿",
                "WindSpeed:enum:风速:0=自动,1=静音,2=低风,3=中风,4=高风,5=超强", "TargetTemperature:float:设定温度:℃",
                "CurrentTemperature:float:室内温度:℃", "HorizontalSwitch:bool:左右摆风", "VerticalSwitch:bool:上下摆风"};
        String[] freshAir = {"PowerSwitch:bool:开关", "WorkMode:enum:模式:1=手动,2=自动",
                "WindSpeed:enum:风速:0=自动,1=静音,2=中风,3=高风,4=超强", "CurrentTemperature:int:温度:℃",
                "ChildLock:bool:童锁", "Countdown:int:定时", "FilterAlarmTime:int:滤网提醒", "FilterReset:bool:滤网复位"};
        String[] scene = {"SceneTrigger_1:bool:场景1", "SceneTrigger_2:bool:场景2", "SceneTrigger_3:bool:场景3",
                "SceneTrigger_4:bool:场景4"};
        product(store, "A1DE0000000000000000000000000001", gateway);
        product(store, "A1DE0000000000000000000000000002", gateway);
        product(store, "A1DE0000000000000000000000000003", switches);
        product(store, "A1DE0000000000000000000000000004", "PowerSwitch_1:bool:开关1", "PowerSwitch_2:bool:开关2", "PowerSwitch_3:bool:开关3",
                "PowerSwitch_4:bool:开关4", "SceneTrigger_1:bool:场景1", "SceneTrigger_2:bool:场景2",
                "SceneTrigger_3:bool:场景3", "SceneTrigger_4:bool:场景4");
        product(store, "A1DE0000000000000000000000000005", "PowerSwitch:bool:开关", "power:float:功率:W", "EnergyUsed:float:用电量:kWh",
                "ElectricityTime:float:通电时长");
        product(store, "A1DE0000000000000000000000000006", "ContactState:bool:门窗打开", "Disarming:bool:撤防", "Electricity:int:电量:%");
        product(store, "A1DE0000000000000000000000000007", "ContactState:bool:门窗打开", "Disarming:bool:撤防", "Electricity:int:电量:%");
        // the device log reads the smoke alarm at data point index 3 (DeviceLogListConvertHelper)
        product(store, "A1DE0000000000000000000000000008", 3, "SmokeSensorState:bool:烟雾报警", "Electricity:int:电量:%");
        product(store, "A1DE0000000000000000000000000009", "WaterSensorState:bool:水浸报警", "Electricity:int:电量:%");
        product(store, "A1DE000000000000000000000000000A", "GasSensorState:bool:燃气报警", "Electricity:int:电量:%");
        product(store, "A1DE000000000000000000000000000B", "MotionAlarmState:bool:有人移动", "ProtectionStatus:bool:布防",
                "LightValue:int:光照度:lux");
        product(store, "A1DE000000000000000000000000000C", "CurrentTemperature:float:温度:℃", "CurrentHumidity:float:湿度:%");
        product(store, "A1DE000000000000000000000000000D", "EmergencyStatus:bool:紧急报警", "Disarming:bool:撤防");
        product(store, "A1DE000000000000000000000000000E", curtain);
        product(store, "A1DE000000000000000000000000000F", curtain);
        product(store, "A1DE0000000000000000000000000010", twoWay);
        product(store, "A1DE0000000000000000000000000011", binding);
        product(store, "A1DE0000000000000000000000000012", binding);
        product(store, "A1DE0000000000000000000000000021", binding);
        product(store, "A1DE0000000000000000000000000013", airCondition);
        product(store, "A1DE0000000000000000000000000014", "ProtectionAlarm:int:故障报警", "Version:string:版本", "JoinNetwork:string:入网参数");
        product(store, "A1DE0000000000000000000000000015", "ProtectionAlarm:int:故障报警", "Version:string:版本", "JoinNetwork:string:入网参数");
        product(store, "A1DE0000000000000000000000000016", freshAir);
        product(store, "A1DE0000000000000000000000000017", freshAir);
        product(store, "A1DE0000000000000000000000000018", "PowerSwitch:bool:开关");
        product(store, "A1DE0000000000000000000000000019", "PowerSwitch:bool:开关", "Brightness:int:亮度:%", "ColorTemperature:int:色温",
                "DimmingTime:int:渐变时间:s");
        product(store, "A1DE000000000000000000000000001A", "PowerSwitch_1:bool:开关1", "PowerSwitch_2:bool:开关2", "Brightness_1:int:亮度1:%",
                "Brightness_2:int:亮度2:%", "ColorTemperature_1:int:色温1", "ColorTemperature_2:int:色温2",
                "SignalStrength:int:信号强度", "PowerSwitch:bool:总开关", "Brightness:int:亮度:%", "ColorTemperature:int:色温");
        product(store, "A1DE000000000000000000000000001B", "CurrentTemperature:float:温度:℃", "CurrentHumidity:float:湿度:%",
                "PM25:float:PM2.5:μg/m³", "PM10:float:PM10:μg/m³", "PM1:float:PM1.0:μg/m³", "CO2:float:二氧化碳:ppm",
                "TVOC:float:TVOC:mg/m³", "Formaldehyde:float:甲醛:mg/m³", "Electricity:int:电量:%",
                "PM25Level:enum:PM2.5等级:1=优,2=良,3=轻度污染,4=中度污染,5=重度污染,6=严重污染",
                "CO2Level:enum:二氧化碳等级:1=优,2=良,3=较差,4=差", "FormaldehydeLevel:enum:甲醛等级:1=E0,2=E1,3=E2");
        product(store, "A1DE000000000000000000000000001C", "PowerSwitch:bool:开关", "TargetTemperature:float:设定温度:℃",
                "CurrentTemperature:int:室内温度:℃");
        product(store, "A1DE000000000000000000000000001D", "PowerSwitch:bool:开关", "TargetTemperature:float:设定温度:℃",
                "WorkMode:enum:模式:1=手动,2=自动", "ChildLock:bool:童锁");
        product(store, "A1DE000000000000000000000000001E", scene);
        product(store, "A1DE000000000000000000000000001F", "SceneTrigger_1:bool:场景1", "SceneTrigger_2:bool:场景2", "SceneTrigger_3:bool:场景3");
        product(store, "A1DE0000000000000000000000000020", "ButtonTrigger_1:bool:按键1", "ButtonTrigger_2:bool:按键2",
                "ButtonTrigger_3:bool:按键3", "ButtonTrigger_4:bool:按键4");
        product(store, "A1DE0000000000000000000000000022", "PowerSwitch_1:bool:开关1", "PowerSwitch_2:bool:开关2", "PowerSwitch_3:bool:开关3",
                "SceneTrigger_1:bool:场景1", "SceneTrigger_2:bool:场景2", "Temperature:float:温度:℃",
                "Humidity:float:湿度:%", "SignalStrength:int:信号强度");
    }

    private static void product(CloudStore store, String productId, String... attributes) {
        product(store, productId, 0, attributes);
    }

    /**
     * One product from "field:type:name[:specs or unit]" entries (type bool, int, enum, float or
     * string), its data points numbered from firstIndex; enum specs are "value=label,...", the fourth
     * part of an int or float is its unit symbol.
     */
    private static void product(CloudStore store, String productId, int firstIndex, String... attributes) {
        JsonArray list = new JsonArray();
        int index = firstIndex;
        for (String entry : attributes) {
            String[] parts = entry.split(":", 4);
            JsonObject attribute = new JsonObject();
            attribute.addProperty("field", parts[0]);
            JsonObject name = new JsonObject();
            name.addProperty("cn", parts[2]);
            name.addProperty("en", parts[0]);
            attribute.add("field_name", name);
            JsonObject type = new JsonObject();
            // the platform's type names: an int or an enum (an int with specs) is int32, as the scene
            // editors (SceneConditionFragment) and descriptions (SceneConditionConvert) read it
            type.addProperty("type", "int".equals(parts[1]) || "enum".equals(parts[1]) ? "int32" : parts[1]);
            JsonObject specs = new JsonObject();
            int code;
            switch (parts[1]) {
                case "bool":
                    specs.addProperty("0", "关");
                    specs.addProperty("1", "开");
                    code = 1;
                    break;
                case "enum":
                    String[] pairs = parts[3].split(",");
                    for (String pair : pairs) {
                        String[] kv = pair.split("=", 2);
                        specs.addProperty(kv[0], kv[1]);
                    }
                    // an int32's range, which the scene condition list reads for each int32
                    attribute.addProperty("min", Integer.parseInt(pairs[0].split("=")[0]));
                    attribute.addProperty("max", Integer.parseInt(pairs[pairs.length - 1].split("=")[0]));
                    // the pages read enum values as int (Curtain, CenterAirCondition, GatewayModel)
                    code = 4;
                    break;
                case "float":
                    code = 5;
                    break;
                case "string":
                    code = 6;
                    break;
                default:
                    attribute.addProperty("min", 0);
                    attribute.addProperty("max", parts[0].contains("Temperature") && !parts[0].startsWith("Color") ? 35 : 100);
                    code = 4;
                    break;
            }
            if (parts.length > 3 && !"enum".equals(parts[1])) {
                attribute.addProperty("symbol", parts[3]);
            }
            type.add("specs", specs);
            attribute.add("type", type);
            attribute.addProperty("access", parts[0].endsWith("State") || parts[0].startsWith("Current") ? "r" : "rw");
            list.add(attribute);
            store.addProductDataPoint(productId, index++, parts[0], code, parts[2]);
        }
        JsonObject model = new JsonObject();
        model.add("attributes", list);
        model.add("events", new JsonArray());
        model.add("services", new JsonArray());
        store.addProductThingModel(productId, model);
    }
}
