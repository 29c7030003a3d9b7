/*
 * Models a curtain that is either single track or two track, holding operation and position state
 * and moving it between device properties and a key-value map. The constructor picks the layout
 * from the cached thing model, and setCurtainType then fixes which keys are exported and which
 * keys name the first and second tracks. initPropertyState fills fields from device properties,
 * setDevicePropertiesWithValue writes them into a map, and resetPropertiesAfterEndTransaction
 * reads a map back, each switching on the property key. Single-track keys share the inner fields,
 * so the track accessors pick inner or outer fields by layout.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;

import java.util.LinkedHashMap;
import java.util.Map;

public class SmartCurtain extends AbsDeviceModel {
    /**
     * Codes stored in innerOperation and outerOperation; the on checks compare only against
     * OPERATION_OPEN, so a paused track counts as not on.
     */
    public static final int OPERATION_CLOSE = 0;
    public static final int OPERATION_OPEN = 1;
    public static final int OPERATION_PAUSE = 2;

    public static final String PROPERTY_CURTAIN_POSITION = "CurtainPosition";
    public static final String PROPERTY_CURTAIN_LIMIT = "CurtainLimit";
    public static final String PROPERTY_CURTAIN_OPERATION = "CurtainOperation";
    public static final String PROPERTY_CURTAIN_TURN = "ControlBackMode";
    public static final String PROPERTY_CURTAIN_OPERATION_STATUS = "OperationStatus";
    public static final String PROPERTY_OUTER_CURTAIN_POSITION = "OuterCurtainPosition";
    public static final String PROPERTY_OUTER_CURTAIN_OPERATION = "OuterCurtainOperation";
    public static final String PROPERTY_INNER_CURTAIN_OPERATION = "InnerCurtainOperation";
    public static final String PROPERTY_INNER_CURTAIN_POSITION = "InnerCurtainPosition";
    public static final String PROPERTY_ALL_OPEN = "AllOpen";
    public static final String PROPERTY_ALL_CLOSE = "AllClose";

    /**
     * Not final: setCurtainType reassigns both on every construction, so these two-track starting
     * values hold only until the first curtain is built.
     */
    public static String PROPERTY_FIRST_TRACK = PROPERTY_OUTER_CURTAIN_OPERATION;
    public static String PROPERTY_SECOND_TRACK = PROPERTY_INNER_CURTAIN_OPERATION;

    /**
     * Display names that getCurtainTrackPropertiesWithNames pairs with the first and second track
     * keys.
     */
    public static final String FIRST_WAY_DEFAULT_NAME = "布帘";
    public static final String SECOND_WAY_DEFAULT_NAME = "纱帘";

    public static final String TYPE_CURTAIN_SINGLE_TRACK = "type_curtain_single_track";
    public static final String TYPE_CURTAIN_TWO_TRACK = "type_curtain_two_track";

    @Deprecated
    public static final String PROPERTY_OUTER_CURTAIN = "OuterCurtain";
    @Deprecated
    public static final String PROPERTY_INNER_CURTAIN = "InnerCurtain";

    /**
     * Keys a two-track curtain exports when setDevicePropertiesWithValue gets a null list; the
     * bare single-track Curtain keys are not among them.
     */
    private static final String[] ALL_PROPERTIES_TWO_TRACK = new String[]{
            PROPERTY_INNER_CURTAIN_OPERATION,
            PROPERTY_INNER_CURTAIN_POSITION,
            PROPERTY_OUTER_CURTAIN_OPERATION,
            PROPERTY_OUTER_CURTAIN_POSITION,
            PROPERTY_ALL_CLOSE,
            PROPERTY_ALL_OPEN
    };

    /**
     * Keys a single-track curtain exports: back mode, limit and operation status are included, but
     * none of the inner, outer or all-open/close keys.
     */
    private static final String[] ALL_PROPERTIES_SINGLE_TRACK = new String[]{
            PROPERTY_CURTAIN_OPERATION,
            PROPERTY_CURTAIN_POSITION,
            PROPERTY_CURTAIN_TURN,
            PROPERTY_CURTAIN_LIMIT,
            PROPERTY_CURTAIN_OPERATION_STATUS
    };

    private int turn; // 转反
    private int limit; // 光限制
    private byte operationStatus; // 0 关 1 开 2 暂停

    private int outerOperation; // 布窗帘 0 关 1 开 2 暂停
    private int outerPosition;
    private int innerOperation; // 纱窗帘 0 关 1 开 2 暂停
    private int innerPosition;
    /**
     * Boxed so that null can mean the value was never set; hasAllOpenClose tests both fields for
     * null.
     */
    private Boolean isAllOpen;  // 是否全开
    private Boolean isAllClose;  // 是否全关

    private String curtainType;
    /**
     * Points at one of the two arrays above, chosen by setCurtainType, and serves as the export
     * list when a caller passes none.
     */
    private String[] curtainProperties;
    // This curtain's track keys; the statics above follow the last built curtain.
    private String firstTrackKey;
    private String secondTrackKey;

    public SmartCurtain(SHBaseDevice baseDevice) {
        super(baseDevice);
        String productId = baseDevice.getProductId();
        SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
        // Two track is the default, and it changes to single track only when the model is cached,
        // lacks InnerCurtainOperation or OuterCurtainOperation, and has CurtainOperation. For
        // example, a model with only CurtainOperation gives single track, while a model with none
        // of the three, or no cached model at all, stays two track.
        String curtainType = TYPE_CURTAIN_TWO_TRACK;
        if (shThingModel != null) {
            SHThingModelAttribute innerAttr = shThingModel.getAttributeByAttributeField(PROPERTY_INNER_CURTAIN_OPERATION);
            SHThingModelAttribute outerAttr = shThingModel.getAttributeByAttributeField(PROPERTY_OUTER_CURTAIN_OPERATION);
            SHThingModelAttribute curtainAttr = shThingModel.getAttributeByAttributeField(PROPERTY_CURTAIN_OPERATION);
            if (innerAttr == null || outerAttr == null) {
                if (curtainAttr != null) {
                    curtainType = TYPE_CURTAIN_SINGLE_TRACK;
                }
            }
        }
        // Has to run here, because isCurtainTwoTrack, curtainProperties and the track keys all
        // read what it sets.
        setCurtainType(curtainType);
    }

    /**
     * Switches on the property's own name rather than attrField, and returns early on an empty
     * name. Single-track CurtainPosition and CurtainOperation write the same innerPosition and
     * innerOperation fields as the InnerCurtain keys, so one set of fields serves both layouts and
     * a later key overwrites an earlier one.
     */
    @Override
    public void initPropertyState(String attrField, XGDeviceProperty property) {
        String field = property.getName();
        if (TextUtils.isEmpty(field)) {
            return;
        }
        switch (field) {
            case PROPERTY_CURTAIN_POSITION:
                this.innerPosition = (int) property.getValue();
                break;
            case PROPERTY_CURTAIN_OPERATION:
                this.innerOperation = (int) property.getValue();
                break;
            case PROPERTY_CURTAIN_TURN:
                this.turn = (int) property.getValue();
                break;
            case PROPERTY_CURTAIN_LIMIT:
                this.limit = (int) property.getValue();
                break;
            case PROPERTY_CURTAIN_OPERATION_STATUS:
                this.operationStatus = (byte) property.getValue();
                break;
            case PROPERTY_OUTER_CURTAIN_POSITION:
                this.outerPosition = (int) property.getValue();
                break;
            case PROPERTY_OUTER_CURTAIN_OPERATION:
                this.outerOperation = (int) property.getValue();
                break;
            case PROPERTY_INNER_CURTAIN_POSITION:
                this.innerPosition = (int) property.getValue();
                break;
            case PROPERTY_INNER_CURTAIN_OPERATION:
                this.innerOperation = (int) property.getValue();
                break;
            case PROPERTY_ALL_CLOSE:
                this.isAllClose = (Boolean) property.getValue();
                break;
            case PROPERTY_ALL_OPEN:
                this.isAllOpen = (Boolean) property.getValue();
                break;
            default:
                break;
        }
    }

    /**
     * Puts each requested key with its current field value, falling back to this curtain's layout
     * list when properties is null; unknown keys are skipped. CurtainPosition and
     * InnerCurtainPosition both read innerPosition, so either gives the same number. The
     * all-open/close keys put null when those flags were never set. operationStatus is boxed as a
     * Byte, the type resetPropertiesAfterEndTransaction checks for.
     */
    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice baseDevice, Map<String, Object> oppKeysMap, String[] curtainProperties) {
        if (curtainProperties == null) {
            curtainProperties = this.curtainProperties;
        }
        for (String property : curtainProperties) {
            switch (property) {
                case PROPERTY_CURTAIN_POSITION:
                    oppKeysMap.put(PROPERTY_CURTAIN_POSITION, innerPosition);
                    break;
                case PROPERTY_CURTAIN_OPERATION:
                    oppKeysMap.put(PROPERTY_CURTAIN_OPERATION, innerOperation);
                    break;
                case PROPERTY_CURTAIN_TURN:
                    oppKeysMap.put(PROPERTY_CURTAIN_TURN, turn);
                    break;
                case PROPERTY_CURTAIN_LIMIT:
                    oppKeysMap.put(PROPERTY_CURTAIN_LIMIT, limit);
                    break;
                case PROPERTY_CURTAIN_OPERATION_STATUS:
                    oppKeysMap.put(PROPERTY_CURTAIN_OPERATION_STATUS, operationStatus);
                    break;
                case PROPERTY_OUTER_CURTAIN_POSITION:
                    oppKeysMap.put(PROPERTY_OUTER_CURTAIN_POSITION, outerPosition);
                    break;
                case PROPERTY_OUTER_CURTAIN_OPERATION:
                    oppKeysMap.put(PROPERTY_OUTER_CURTAIN_OPERATION, outerOperation);
                    break;
                case PROPERTY_INNER_CURTAIN_POSITION:
                    oppKeysMap.put(PROPERTY_INNER_CURTAIN_POSITION, innerPosition);
                    break;
                case PROPERTY_INNER_CURTAIN_OPERATION:
                    oppKeysMap.put(PROPERTY_INNER_CURTAIN_OPERATION, innerOperation);
                    break;
                case PROPERTY_ALL_CLOSE:
                    oppKeysMap.put(PROPERTY_ALL_CLOSE, isAllClose);
                    break;
                case PROPERTY_ALL_OPEN:
                    oppKeysMap.put(PROPERTY_ALL_OPEN, isAllOpen);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Applies each entry only when it has the expected boxed type, so missing, null or differently
     * typed entries leave the field unchanged; for example, an Integer under OperationStatus is
     * ignored because only a Byte is accepted. Single-track keys are applied before the two-track
     * ones, so with CurtainPosition 40 and InnerCurtainPosition 70 both present, innerPosition
     * ends as 70.
     */
    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> oppKeysMap) {
        Object curtainPos = oppKeysMap.get(PROPERTY_CURTAIN_POSITION);
        Object curtainOpt = oppKeysMap.get(PROPERTY_CURTAIN_OPERATION);
        Object curtainBackMode = oppKeysMap.get(PROPERTY_CURTAIN_TURN);
        Object curtainLimit = oppKeysMap.get(PROPERTY_CURTAIN_LIMIT);
        Object curtainOperationStatus = oppKeysMap.get(PROPERTY_CURTAIN_OPERATION_STATUS);
        if (curtainPos instanceof Integer) {
            setInnerPosition((int) curtainPos);
        }
        if (curtainOpt instanceof Integer) {
            setInnerOperation((int) curtainOpt);
        }
        if (curtainBackMode instanceof Integer) {
            setTurn((int) curtainBackMode);
        }
        if (curtainLimit instanceof Integer) {
            setLimit((int) curtainLimit);
        }
        if (curtainOperationStatus instanceof Byte) {
            setOperationStatus((byte) curtainOperationStatus);
        }

        Object outerCurtainPos = oppKeysMap.get(PROPERTY_OUTER_CURTAIN_POSITION);
        Object outerCurtainOpt = oppKeysMap.get(PROPERTY_OUTER_CURTAIN_OPERATION);
        Object innerCurtainPos = oppKeysMap.get(PROPERTY_INNER_CURTAIN_POSITION);
        Object innerCurtainOpt = oppKeysMap.get(PROPERTY_INNER_CURTAIN_OPERATION);
        Object isAllClose = oppKeysMap.get(PROPERTY_ALL_CLOSE);
        Object isAllOpen = oppKeysMap.get(PROPERTY_ALL_OPEN);
        if (outerCurtainPos instanceof Integer) {
            setOuterPosition((int) outerCurtainPos);
        }
        if (outerCurtainOpt instanceof Integer) {
            setOuterOperation((int) outerCurtainOpt);
        }
        if (innerCurtainPos instanceof Integer) {
            setInnerPosition((int) innerCurtainPos);
        }
        if (innerCurtainOpt instanceof Integer) {
            setInnerOperation((int) innerCurtainOpt);
        }
        if (isAllClose instanceof Boolean) {
            setAllClose((Boolean) isAllClose);
        }
        if (isAllOpen instanceof Boolean) {
            setAllOpen((Boolean) isAllOpen);
        }
    }

    /**
     * In two track one open track is enough, e.g. outer 1 with inner 0 gives true; single track
     * reads only innerOperation, where the single-track operation is stored.
     */
    public boolean isCurtainOn() {
        if (isCurtainTwoTrack()) {
            return innerOperation == OPERATION_OPEN || outerOperation == OPERATION_OPEN;
        }
        return innerOperation == OPERATION_OPEN;
    }

    /**
     * Two track needs both tracks open, e.g. outer 1 with inner 2 (paused) gives false.
     */
    public boolean isCurtainAllOn() {
        if (isCurtainTwoTrack()) {
            return innerOperation == OPERATION_OPEN && outerOperation == OPERATION_OPEN;
        } else {
            return innerOperation == OPERATION_OPEN;
        }
    }

    /**
     * The first track is the outer curtain in two track, matching PROPERTY_FIRST_TRACK, and the
     * inner fields in single track.
     */
    public boolean isFirstTrackCurtainOn() {
        if (isCurtainTwoTrack()) {
            return outerOperation == OPERATION_OPEN;
        } else {
            return innerOperation == OPERATION_OPEN;
        }
    }

    /**
     * Does not check the layout, so for a single-track curtain it gives the same answer as
     * isFirstTrackCurtainOn.
     */
    public boolean isSecondTrackCurtainOn() {
        return innerOperation == OPERATION_OPEN;
    }

    public int getFirstTrackOperation() {
        if (isCurtainTwoTrack()) {
            return outerOperation;
        } else {
            return innerOperation;
        }
    }

    /**
     * Writes the field that getFirstTrackOperation reads for the current layout, so a value set
     * here reads back unchanged.
     */
    public void setFirstTrackOperation(int firstTrackOperation) {
        if (isCurtainTwoTrack()) {
            this.outerOperation = firstTrackOperation;
        } else {
            this.innerOperation = firstTrackOperation;
        }
    }

    /**
     * Single track has no second track and reports 0, the same value as OPERATION_CLOSE.
     */
    public int getSecondTrackOperation() {
        if (isCurtainTwoTrack()) {
            return innerOperation;
        } else {
            return 0;
        }
    }

    /**
     * Does nothing for single track, so this setter can never overwrite the first-track state held
     * in innerOperation.
     */
    public void setSecondTrackOperation(int secondTrackOperation) {
        if (isCurtainTwoTrack()) {
            this.innerOperation = secondTrackOperation;
        }
    }

    public String getCurtainType() {
        return curtainType;
    }

    /**
     * Sets this curtain's first/second track keys and the static ones shared by all instances;
     * single track clears the second key to an empty string.
     */
    private void setCurtainType(String curtainType) {
        this.curtainType = curtainType;
        if (TextUtils.equals(curtainType, TYPE_CURTAIN_TWO_TRACK)) {
            curtainProperties = ALL_PROPERTIES_TWO_TRACK;
            PROPERTY_FIRST_TRACK = PROPERTY_OUTER_CURTAIN_OPERATION;
            PROPERTY_SECOND_TRACK = PROPERTY_INNER_CURTAIN_OPERATION;
        } else {
            curtainProperties = ALL_PROPERTIES_SINGLE_TRACK;
            PROPERTY_FIRST_TRACK = PROPERTY_CURTAIN_OPERATION;
            PROPERTY_SECOND_TRACK = "";
        }
        // Copying the statics into instance fields lets getCurtainTrackPropertiesWithNames keep
        // this curtain's keys after a later curtain reassigns the statics.
        firstTrackKey = PROPERTY_FIRST_TRACK;
        secondTrackKey = PROPERTY_SECOND_TRACK;
    }

    public int getOuterOperation() {
        return outerOperation;
    }

    public void setOuterOperation(int outerOperation) {
        this.outerOperation = outerOperation;
    }

    public int getOuterPosition() {
        return outerPosition;
    }

    public void setOuterPosition(int outerPosition) {
        this.outerPosition = outerPosition;
    }

    public int getInnerOperation() {
        return innerOperation;
    }

    public void setInnerOperation(int innerOperation) {
        this.innerOperation = innerOperation;
    }

    public int getInnerPosition() {
        return innerPosition;
    }

    public void setInnerPosition(int innerPosition) {
        this.innerPosition = innerPosition;
    }

    /**
     * Every layout-dependent accessor goes through this check; any curtainType other than the
     * two-track constant is handled as single track.
     */
    private boolean isCurtainTwoTrack() {
        return TextUtils.equals(curtainType, TYPE_CURTAIN_TWO_TRACK);
    }

    public int getTurn() {
        return turn;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public byte getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(byte operationStatus) {
        this.operationStatus = operationStatus;
    }

    /**
     * Built from this curtain's track keys. Empty keys are skipped, giving one entry for single
     * track and two for two track.
     */
    public Map<String, String> getCurtainTrackPropertiesWithNames() {
        // LinkedHashMap keeps the first track before the second. Two track gives
        // OuterCurtainOperation to 布帘 and then InnerCurtainOperation to 纱帘, while single track
        // gives only CurtainOperation to 布帘.
        Map<String, String> map = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(firstTrackKey)) {
            map.put(firstTrackKey, FIRST_WAY_DEFAULT_NAME);
        }
        if (!TextUtils.isEmpty(secondTrackKey)) {
            map.put(secondTrackKey, SECOND_WAY_DEFAULT_NAME);
        }
        return map;
    }

    /**
     * getAllOpen and getAllClose unbox these fields into a primitive boolean, so they need a
     * non-null value, which this method checks for both.
     */
    public boolean hasAllOpenClose() {
        return isAllOpen != null && isAllClose != null;
    }

    public boolean getAllOpen() {
        return isAllOpen;
    }

    public void setAllOpen(Boolean allOpen) {
        isAllOpen = allOpen;
    }

    public boolean getAllClose() {
        return isAllClose;
    }

    public void setAllClose(Boolean allClose) {
        isAllClose = allClose;
    }
}
