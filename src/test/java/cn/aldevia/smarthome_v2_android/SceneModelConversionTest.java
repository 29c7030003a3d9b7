/*
 * Builds scene triggers and conditions in the app's own models, passes them through SceneHelper to
 * the platform's scene objects and back, and checks the fields that must survive both directions.
 * Each test asserts the outgoing form first and then converts that same object back, so a change
 * to either direction of a mapping fails here. The last test does no conversion and checks only
 * how SceneConditionType picks its title, content and icon from what its Builder was given.
 */
package cn.aldevia.smarthome_v2_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.aldevia.api.http.model.sceneapi.SceneConditionObject;
import cn.aldevia.api.http.model.sceneapi.SceneThingTrigger;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionType;
import cn.aldevia.smarthome_v2_android.entity.scene.WeatherState;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHConditions;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneTime;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHTriggers;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHWeather;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHWeatherEnum;

/**
 * The scene models against SceneHelper's conversion to and from the platform's scene objects.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneModelConversionTest {

    @Test
    public void timerTriggerSurvivesCronRoundTrip() {
        SHSceneTime time = new SHSceneTime();
        time.setStartHour("7");
        time.setStartMinute("5");
        time.setWeekRepeat(Arrays.asList(1, 5, 7)); // Monday, Friday, Sunday
        SHTriggers triggers = new SHTriggers();
        triggers.setSceneTimes(Collections.singletonList(time));

        List<SceneThingTrigger> sent = SceneHelper.toTriggers(triggers);
        // The cron reads seconds, minute, hour, any day of month, any month, then weekdays. The
        // days are shifted so Sunday is 1: Monday 1 becomes 2, Friday 5 becomes 6, Sunday 7
        // becomes 1, and the list keeps its order.
        assertEquals("0 5 7 ? * 2,6,1", sent.get(0).parms.cron);

        // Converting back undoes that shift and pads hour and minute to two digits, so "7" and "5"
        // come back as "07:05".
        SHSceneTime back = SceneHelper.covertToTrigger(sent).getSceneTimes().get(0);
        assertEquals(Arrays.asList(1, 5, 7), back.getWeekRepeat());
        assertEquals("07:05", back.getStartTime());
    }

    @Test
    public void timeRangeLimitKeepsDaysAndAllDay() {
        SHSceneTime range = new SHSceneTime();
        range.setStartHour("08");
        range.setStartMinute("00");
        range.setEndHour("18");
        range.setEndMinute("30");
        range.setWeekRepeat(Arrays.asList(1, 2, 3));
        // An all-day entry sets no hours at all; only its flag and its days have to come back.
        SHSceneTime allDay = new SHSceneTime();
        allDay.setAllDay(true);
        allDay.setWeekRepeat(Arrays.asList(6, 7));
        SHConditions conditions = new SHConditions();
        conditions.setSceneTimes(Arrays.asList(range, allDay));

        // Both entries go into one list in the order given, so index 0 is the range and index 1
        // the all-day entry.
        SceneConditionObject sent = SceneHelper.toConditions(conditions);
        assertEquals("08:00", sent.list.get(0).params.clockBegin);
        assertEquals("18:30", sent.list.get(0).params.clockEnd);
        // Unlike the cron, a time-range condition keeps the app's own day numbers, so 1,2,3 is
        // sent unchanged as "1,2,3".
        assertEquals("1,2,3", sent.list.get(0).params.week);

        List<SHSceneTime> back = SceneHelper.covertToCondition(sent).getSceneTimes();
        assertEquals(Arrays.asList(1, 2, 3), back.get(0).getWeekRepeat());
        assertEquals("18:30", back.get(0).getEndTime());
        assertTrue(back.get(1).isAllDay());
        assertEquals(Arrays.asList(6, 7), back.get(1).getWeekRepeat());
    }

    @Test
    public void weatherConditionKeepsCityIndexAndValue() {
        WeatherState state = new WeatherState();
        state.setType(SHWeatherEnum.WeatherIndex.TEMP);
        state.setCompareType(">");
        state.setValue("30");
        state.setCountryCode("CN");
        state.setProvinceCode("44");
        state.setCityCode("4401");
        SHConditions conditions = new SHConditions();
        conditions.setWeatherConditions(Collections.singletonList(state.getWeather()));

        SceneConditionObject sent = SceneHelper.toConditions(conditions);
        // The target path ends with the country, province and city codes joined by slashes, and
        // thingId joins the same three codes with underscores: CN, 44 and 4401 give "CN_44_4401".
        assertEquals("xlink/weather/CN/44/4401", sent.list.get(0).xnms);
        assertEquals("CN_44_4401", sent.list.get(0).thingId);

        SHWeather back = SceneHelper.covertToCondition(sent).getWeatherConditions().get(0);
        assertEquals(SHWeatherEnum.WeatherIndex.TEMP, back.getWeatherIndex());
        // Only the index is set on the way out; reading it back also yields a weather condition,
        // so TEMP returns with TEMP_OUTSIDE.
        assertEquals(SHWeatherEnum.WeatherCondition.TEMP_OUTSIDE, back.getWeatherCondition());
        assertEquals("4401", back.getCityCode());
        WeatherState shown = new WeatherState(back);
        // A WeatherState made from the returned model adds the unit to the raw value, so "30" is
        // shown as "30°C".
        assertEquals("30°C", shown.getValueDesc());
    }

    @Test
    public void conditionTypeTextFollowsCategoryAndContent() {
        // With the same content type, Builder(1) and Builder(2) still get different titles, so the
        // title follows the Builder's first argument.
        SceneConditionType timer = new SceneConditionType.Builder(1).setConditionContentType(16).build();
        SceneConditionType range = new SceneConditionType.Builder(2).setConditionContentType(16).build();
        SceneConditionType action = new SceneConditionType.Builder(4).setConditionContentType(256).setHideIcon().build();
        assertEquals(R.string.scene_condition_type_timer, timer.getTitle());
        assertEquals(R.string.scene_condition_type_time_range, range.getTitle());
        assertEquals(R.string.scene_condition_type_device_action, action.getTitle());
        // After setHideIcon the type has no content text and no icon, both reported as -1.
        assertEquals(-1, action.getContent());
        assertEquals(-1, action.getIconId());
        assertEquals(16, range.getConditionContentType());
    }
}
