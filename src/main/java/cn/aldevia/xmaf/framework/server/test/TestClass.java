/*
 * Parses an inline JSON config, descends into its XFConfigBase object, and prints typed reads of
 * its fields to show how getConfigValueOrNullIfNotExist converts one JSON value into different
 * Java types.
 */
package cn.aldevia.xmaf.framework.server.test;

import cn.aldevia.xmaf.framework.server.XFServerExtendsKt;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class TestClass {

    public static void main(String[] args) {
        JsonObject jsonObject = JsonParser.parseString("{\n" +
                "          \"v\": \"1\",\n" +
                "          \"XFConfigBase\": {\n" +
                "            \"v\": \"1\",\n" +
                "            \"debug\": true,\n" +
                "            \"apiHost\": \"https://api.example\",\n" +
                "            \"apiPort\": 443,\n" +
                "            \"cmHost\": \"mqtt.example\",\n" +
                "            \"cmPort\": 1883,\n" +
                "            \"ssl\": false,\n" +
                "            \"authResource\": \"\",\n" +
                "            \"corpId\": \"YOUR_CORP_ID\"\n" +
                "          }\n" +
                "        }").getAsJsonObject();
        // Rebinds jsonObject to the nested object, so every later lookup reads keys inside
        // XFConfigBase rather than the top level.
        jsonObject = XFServerExtendsKt.getConfigValueOrNullIfNotExist(jsonObject, "XFConfigBase", JsonObject.class);
        // Asking for boolean.class still yields a boxed Boolean here, so booleanValue() unboxes
        // it.
        boolean debug = XFServerExtendsKt.getConfigValueOrNullIfNotExist(jsonObject, "debug", boolean.class).booleanValue();
        Short cmPort = XFServerExtendsKt.getConfigValueOrNullIfNotExist(jsonObject, "cmPort", Short.class);
        // Reads the same cmPort key again, this time as int, so the printed line sets the Short
        // and int conversions of one value side by side.
        int cmPort1 = XFServerExtendsKt.getConfigValueOrNullIfNotExist(jsonObject, "cmPort", int.class);
        System.out.println(debug + "|" + cmPort + "|" + cmPort1);
    }
}
