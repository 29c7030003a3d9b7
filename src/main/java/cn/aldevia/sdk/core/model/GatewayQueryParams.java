/*
 * Holds the options of a gateway query, fills them through chained setters, writes them as compact
 * JSON and reads them back. Offset, limit, creation time and a bit flag go at the top level of the
 * JSON. The category and trigger sets go into a nested "par" object, and any key named in
 * notsParams is moved from "par" into a sibling "not" object so that the field is matched in
 * negated form. createJson is the only writer: putJson asks it for every section, while
 * toCategoryJson and toTriggerJson ask for one section each. generateInstance is the matching
 * reader, and copy, isFieldEquals and generateHashCode give cloning, equality and hashing to the
 * base model.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONArray;
import cn.aldevia.sdk.common.json.JSONObject;

import org.jetbrains.annotations.NotNull;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GatewayQueryParams extends AbsTransmitModel<GatewayQueryParams> {

    /**
     * Short wire keys. The writer and the reader in this class both look them up, so renaming a
     * value changes the JSON format in both directions at once.
     */
    public static final String FIELD_OFFSET = "oft";//int,可空
    public static final String FIELD_LIMIT = "lim";//int,可空，0 or 负数 为不限制
    public static final String FIELD_CREATE_DATE = "cred";//long,可空
    public static final String FIELD_PARAMS = "par";//object
    /**
     * int，参数查询操作标志，可空
     *
     * @see #BIT_OPERATION_QUERY + 相关bit位
     */
    public static final String FIELD_FLAG = "f";

    /**
     * int，设备子设备查询分类标志，可空
     *
     * @see #BIT_CATEGORY_DEVICE_QUERY_OPERATION + 相关bit位
     * @see #BIT_CATEGORY_PRODUCT_QUERY_OPERATION + 相关bit位
     */

    //设备子设备查询分类 (categoryParams -  JSONObject)
    public static final String FIELD_CATEGORY_FLAG = "cf";
    public static final String FIELD_CATEGORY_IDS = "cid"; //Set<Integer>，可空，子设备唯一ID
    public static final String FIELD_CATEGORY_NAMES = "cnm"; //Set<String>，可空，子设备名称
    public static final String FIELD_CATEGORY_PIDS = "cpid";//Set<String>，可空
    public static final String FIELD_PARENT_IDS = "parid";//Set<Integer>，可空,父设备唯一ID
    public static final String FIELD_CATEGORY_TYPES = "typ";    //Set<Integer>,可空，类型
    public static final String FIELD_CATEGORY_DEVICES = "dev";  //EntryStrings,可空

    //触发动作查询 (triggerParams -  JSONObject)
    public static final String FIELD_TRIGGER_FLAG = "tf";
    public static final String FIELD_TRIGGER_IDS = "tid"; //set<int>,可空
    public static final String FIELD_TRIGGER_NAMES = "tnm";//set<string>,可空
    public static final String FIELD_ACTION_TYPES = "actp";//set<int>,可空
    public static final String FIELD_CONDITION_TYPES = "cotp";//set<int>,可空

    /**
     * Its value equals the literal key that putParamsInfoJson writes and generateInstance reads,
     * so the constant and those literals must change together.
     */
    public static final String FIELD_NOTS = "not";//object，从par中移出并取反查询的字段


    //设备子设备逻辑连接
    public static final int BIT_CATEGORY_DEVICE_QUERY_OPERATION = 0;
    public static final int BIT_CATEGORY_PRODUCT_QUERY_OPERATION = 1;

    //触发动作逻辑连接
    public static final int BIT_TRIGGER_ACTION_QUERY_OPERATION = 0;
    public static final int BIT_TRIGGER_CONDITION_QUERY_OPERATION = 1;

    //查询条件之间的逻辑操作bit，1 - or，0 - and
    public static final int BIT_OPERATION_QUERY = 3;
    public static final int BIT_COMPLETED_DATA_QUERY = 2;  //1 - 查询完整数据，0 - 基础数据
    public static final int BIT_TRIGGER_FILTER_ENABLE_QUERY = 2;
    public static final int BIT_TRIGGER_ENABLE_QUERY = 3;

    //创建时间查询
    public static final int BIT_CREATE_TIME_QUERY = 0;
    public static final int BIT_CREATE_TIME_BEFORE_QUERY = 1;

    /**
     * 正常字段
     */
    private int offset;
    private int limit;
    private int flag;
    private long createTime;

    private Set<String> notsParams = new HashSet<>();

    /**
     * 设备子设备查询分类
     * categoryQueryPid :
     * true - 按categoryPids查询，
     * false - 按categoryDevs查询
     */
    int categoryFlag;
    /**
     * These sets start as null and are created only by generateInstance or by a deep copy, so
     * every reader checks for null first.
     */
    Set<Integer> categoryIds;
    Set<String> categoryNames;
    Set<Integer> categoryParentIds;
    Set<Integer> categoryTypes;
    /**
     * Each entry is written as two array items, key then value, and read back in pairs.
     */
    Set<Map.Entry<String, String>> categoryDevs;
    Set<String> devPids;
    Set<String> categoryPids;
    /**
     * 判断categoryPids、categoryDevs查询属性
     */
    boolean categoryQueryPid;

    /**
     * 触发动作查询
     */
    int triggerFlag;
    /**
     * Trigger filters. createJson writes them only for the trigger tag or the full tag.
     */
    Set<Integer> triggerIds;
    Set<String> triggerNames;
    Set<Integer> actionTypes;
    Set<Integer> conditionTypes;

    /**
     * Lazily built views, each cached on first use. copy passes the same references to the target
     * in both shallow and deep mode.
     */
    TriggerQueryParams triggerParams;
    CategoryQueryParams categoryParams;

    /**
     * The first call builds the view with this instance, and later calls return that same object.
     */
    public CategoryQueryParams asCategoryQueryParams() {
        if (categoryParams == null) {
            categoryParams = new CategoryQueryParams(this);
        }
        return categoryParams;
    }

    public TriggerQueryParams asTriggerQueryParams() {
        if (triggerParams == null) {
            triggerParams = new TriggerQueryParams(this);
        }
        return triggerParams;
    }

    /**
     * Clears the collections in place instead of replacing them, so null sets stay null. Sets
     * shared through a shallow copy are emptied for both owners. The cached views are kept.
     */
    public GatewayQueryParams reset() {
        this.offset = 0;
        this.limit = 0;
        this.flag = 0;
        this.createTime = 0;

        // notsParams is emptied too, so no field stays negated after a reset.
        clearCollection(notsParams);
        clearCollection(devPids);

        categoryQueryPid = false;

        categoryFlag = 0;
        clearCollection(categoryIds);
        clearCollection(categoryNames);
        clearCollection(categoryParentIds);
        clearCollection(categoryTypes);
        clearCollection(categoryDevs);
        clearCollection(categoryPids);

        triggerFlag = 0;
        clearCollection(triggerIds);
        clearCollection(triggerNames);
        clearCollection(actionTypes);
        clearCollection(conditionTypes);
        return this;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public int getFlag() {
        return flag;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Reads the operation bit from flag. For example, flag 8 has bit 3 set and gives true, which
     * means OR.
     */
    public boolean isParamsQueryByOrOperation() {
        return ByteUtil.getBit(flag, BIT_OPERATION_QUERY);
    }

    public boolean isParamsQueryCompletedData() {
        return ByteUtil.getBit(flag, BIT_COMPLETED_DATA_QUERY);
    }

    public boolean isParamsQueryCreateTime() {
        return ByteUtil.getBit(flag, BIT_CREATE_TIME_QUERY);
    }

    public boolean isParamsQueryCreateTimeBefore() {
        return ByteUtil.getBit(flag, BIT_CREATE_TIME_BEFORE_QUERY);
    }

    @NotNull
    public Set<String> getNotsParams() {
        return notsParams;
    }

    public GatewayQueryParams setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public GatewayQueryParams setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Replaces the whole flag, including the create-time bits that the time setters maintain.
     */
    public GatewayQueryParams setQueryFlag(int flag) {
        this.flag = flag;
        return this;
    }

    /**
     * Changes only the completed-data bit and leaves the other bits of flag as they were.
     */
    public GatewayQueryParams setQueryCompletedResult() {
        this.flag = ByteUtil.setBit(this.flag, BIT_COMPLETED_DATA_QUERY, true);
        return this;
    }

    public GatewayQueryParams setQueryBasicResult() {
        this.flag = ByteUtil.setBit(this.flag, BIT_COMPLETED_DATA_QUERY, false);
        return this;
    }

    public GatewayQueryParams setQueryOperation2And() {
        this.flag = ByteUtil.setBit(this.flag, BIT_OPERATION_QUERY, false);
        return this;
    }

    public GatewayQueryParams setQueryOperation2Or() {
        this.flag = ByteUtil.setBit(this.flag, BIT_OPERATION_QUERY, true);
        return this;
    }

    /**
     * Stores the time in milliseconds. createJson sends it divided by 1000 only while bit 0 is
     * set.
     */
    public GatewayQueryParams setQueryCreateTimeBefore(long createTime) {
        this.createTime = createTime;
        setQueryCreateTime(true, true);
        return this;
    }

    public GatewayQueryParams setQueryCreateTimeAfter(long createTime) {
        this.createTime = createTime;
        setQueryCreateTime(true, false);
        return this;
    }

    /**
     * Only keys that createJson actually finds in the "par" object are moved to "not". A name that
     * matches no written field adds nothing to the output.
     */
    public GatewayQueryParams setQueryNot(@NotNull String field) {
        notsParams.add(field);
        return this;
    }

    public GatewayQueryParams cancelQueryNot(@NotNull String field) {
        notsParams.remove(field);
        return this;
    }

    public GatewayQueryParams cancelQueryOffset() {
        this.offset = 0;
        return this;
    }

    public GatewayQueryParams cancelQueryLimit() {
        this.limit = 0;
        return this;
    }

    public GatewayQueryParams cancelQueryCreateTime() {
        setQueryCreateTime(false, false);
        return this;
    }

    /**
     * Clears the single option stored under a wire key. FIELD_FLAG zeroes the whole flag,
     * create-time bits included. FIELD_PARAMS, FIELD_NOTS and unknown keys fall to the default
     * branch and change nothing.
     */
    public GatewayQueryParams deleteQuery(@NotNull String field) {
        switch (field) {
            case FIELD_OFFSET:
                cancelQueryOffset();
                break;
            case FIELD_LIMIT:
                cancelQueryLimit();
                break;
            case FIELD_CREATE_DATE:
                cancelQueryCreateTime();
                break;
            case FIELD_FLAG:
                this.flag = 0;
                break;
            case FIELD_CATEGORY_FLAG:
                categoryFlag = 0;
                break;
            case FIELD_CATEGORY_IDS:
                clearCollection(categoryIds);
                break;
            case FIELD_CATEGORY_NAMES:
                clearCollection(categoryNames);
                break;
            case FIELD_CATEGORY_PIDS:
                clearCollection(categoryPids);
                break;
            case FIELD_PARENT_IDS:
                clearCollection(categoryParentIds);
                break;
            case FIELD_CATEGORY_TYPES:
                clearCollection(categoryTypes);
                break;
            case FIELD_CATEGORY_DEVICES:
                clearCollection(categoryDevs);
                break;

            case FIELD_TRIGGER_FLAG:
                triggerFlag = 0;
                break;
            case FIELD_TRIGGER_IDS:
                clearCollection(triggerIds);
                break;
            case FIELD_TRIGGER_NAMES:
                clearCollection(triggerNames);
                break;
            case FIELD_ACTION_TYPES:
                clearCollection(actionTypes);
                break;
            case FIELD_CONDITION_TYPES:
                clearCollection(conditionTypes);
                break;
            default:
        }
        return this;
    }

    /**
     * Writes the common fields plus the category section. It emits the pids set when
     * categoryQueryPid is true and the device pairs when it is false.
     */
    public JSONObject toCategoryJson() {
        JSONObject res = createJson(null, FIELD_CATEGORY_FLAG);
        return res;
    }

    /**
     * Writes the common fields plus the trigger section. The category sets are left out.
     */
    public JSONObject toTriggerJson() {
        JSONObject res = createJson(null, FIELD_TRIGGER_FLAG);
        return res;
    }

    <T> void addNotNullCollectionValue(@NotNull Collection<T> src, @NotNull Set<T> target) {
        // addAll runs first and the null is removed afterwards, so a null from src, or one already
        // in target, is gone once this returns.
        target.addAll(src);
        target.remove(null);
    }


    /**
     * Bit 0 is always written. Bit 1 is written only when enabling, which the comment below
     * traces.
     */
    private void setQueryCreateTime(boolean enable, boolean before) {
        flag = ByteUtil.setBit(flag, BIT_CREATE_TIME_QUERY, enable);
        if (enable) {
            // A before-query sets bit 1 and an after-query clears it. With bit 0 at value 1 and
            // bit 1 at value 2, a before-query gives flag 3 and an after-query gives flag 1.
            // Disabling clears only bit 0 and leaves bit 1 as it was, so read bit 1 only while
            // bit 0 is set.
            flag = ByteUtil.setBit(flag, BIT_CREATE_TIME_BEFORE_QUERY, before);
        }
    }


    /**
     * tag picks the sections to write: FIELD_FLAG writes both, FIELD_CATEGORY_FLAG writes category
     * only and FIELD_TRIGGER_FLAG writes trigger only. Any other tag leaves paramJson null, so
     * neither "par" nor "not" is written. A non-null json is filled in place, which is how putJson
     * writes into the builder's object.
     */
    @NotNull
    private JSONObject createJson(JSONObject json, @NotNull String tag) {
        if (json == null) {
            json = new JSONObject();
        }

        // Values of zero or below are omitted, so a negative limit reads back as 0 (no limit).
        if (offset > 0) {
            json.put(FIELD_OFFSET, offset);
        }

        if (limit > 0) {
            json.put(FIELD_LIMIT, limit);
        }

        // Integer division truncates milliseconds. For example, 12345 is sent as 12 and
        // generateInstance restores it as 12000.
        if (ByteUtil.getBit(flag, BIT_CREATE_TIME_QUERY)) {
            json.put(FIELD_CREATE_DATE, createTime / 1000);
        }

        // flag is always written, even when it is 0, unlike offset and limit.
        json.put(FIELD_FLAG, flag);

        JSONObject paramJson = null;
        // categoryFlag is put even when it is 0, so a category or full tag always gives a
        // non-empty "par" object.
        if (FIELD_CATEGORY_FLAG.equals(tag) || FIELD_FLAG.equals(tag)) {
            paramJson = new JSONObject();

            paramJson.put(FIELD_CATEGORY_FLAG, categoryFlag);

            putArrayIntoJson(paramJson, FIELD_CATEGORY_IDS, categoryIds);
            putArrayIntoJson(paramJson, FIELD_CATEGORY_NAMES, categoryNames);
            putArrayIntoJson(paramJson, FIELD_PARENT_IDS, categoryParentIds);
            putArrayIntoJson(paramJson, FIELD_CATEGORY_TYPES, categoryTypes);

            // The full form carries both the device pairs and the pids. categoryQueryPid is only
            // consulted for the category-only form.
            if (FIELD_FLAG.equals(tag)) {
                putEntryIntoJson(paramJson, FIELD_CATEGORY_DEVICES, categoryDevs);
                putArrayIntoJson(paramJson, FIELD_CATEGORY_PIDS, categoryPids);
            } else if (categoryQueryPid) {
                putArrayIntoJson(paramJson, FIELD_CATEGORY_PIDS, categoryPids);
            } else {
                putEntryIntoJson(paramJson, FIELD_CATEGORY_DEVICES, categoryDevs);
            }
        }

        // Shares the one paramJson with the category branch, so the full form holds both sections
        // in a single "par" object.
        if (FIELD_TRIGGER_FLAG.equals(tag) || FIELD_FLAG.equals(tag)) {
            if (paramJson == null) {
                paramJson = new JSONObject();
            }

            paramJson.put(FIELD_TRIGGER_FLAG, triggerFlag);

            putArrayIntoJson(paramJson, FIELD_TRIGGER_IDS, triggerIds);
            putArrayIntoJson(paramJson, FIELD_TRIGGER_NAMES, triggerNames);
            putArrayIntoJson(paramJson, FIELD_ACTION_TYPES, actionTypes);
            putArrayIntoJson(paramJson, FIELD_CONDITION_TYPES, conditionTypes);
        }

        // The "not" object must be built before "par" is attached, because createNotsJson removes
        // the negated keys from paramJson.
        final JSONObject notsJson = createNotsJson(paramJson, notsParams);
        putParamsInfoJson(json, paramJson, notsJson);

        return json;
    }

    /**
     * Each object is attached only when it has at least one key, so an empty "not" object never
     * appears in the output.
     */
    private void putParamsInfoJson(@NotNull JSONObject json, JSONObject paramJson, JSONObject notsJson) {
        if (paramJson != null && paramJson.length() > 0) {
            json.put("par", paramJson);
        }
        if (notsJson != null && notsJson.length() > 0) {
            json.put("not", notsJson);
        }

    }

    /**
     * Null or empty collections are skipped, which is what keeps optional keys out of the JSON.
     */
    private void putArrayIntoJson(@NotNull JSONObject json, @NotNull String key, Collection list) {
        if (list != null && list.size() > 0) {
            json.put(key, new JSONArray(list));
        }
    }

    /**
     * Flattens pairs into one array: the set {(a,1),(b,2)} becomes [a,1,b,2] in the iteration
     * order of the set.
     */
    private void putEntryIntoJson(@NotNull JSONObject json, @NotNull String key, Collection<Map.Entry<String, String>> list) {
        if (list != null && list.size() > 0) {
            List allList = new ArrayList(list.size() * 2);
            for (Map.Entry<String, String> entry : list) {
                // Pairs with a null key or a null value are dropped, so the array always has an
                // even length, which the reader requires.
                if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                    allList.add(entry.getKey());
                    allList.add(entry.getValue());
                }
            }
            putArrayIntoJson(json, key, allList);
        }
    }

    /**
     * Returns null when no section was built or nothing is negated. Otherwise it returns an object
     * that may be empty if no listed key was present.
     */
    private JSONObject createNotsJson(JSONObject json, Collection<String> notsParams) {
        JSONObject notsJson = null;
        if (json == null || notsParams == null || notsParams.size() <= 0) {
            return notsJson;
        }
        notsJson = new JSONObject();
        for (String s : notsParams) {
            // Removing the key moves the value out of "par", so that field is sent only in its
            // negated form.
            final Object tmp = json.remove(s);
            if (tmp != null) {
                notsJson.put(s, tmp);
            }
        }
        return notsJson;
    }

    private void clearCollection(Collection set) {
        if (set != null) {
            set.clear();
        }
    }


    /**
     * In shallow mode the target shares every set with the source, so a change to one shows in the
     * other. Deep mode replaces each non-null set with a new HashSet of the same elements, though
     * the elements themselves are not copied.
     */
    @Override
    protected void copy(@NotNull GatewayQueryParams target, @NotNull GatewayQueryParams source, boolean deep) {
        target.offset = source.offset;
        target.limit = source.limit;
        target.flag = source.flag;
        target.createTime = source.createTime;

        target.notsParams = source.notsParams;
        target.devPids = source.devPids;

        target.categoryQueryPid = source.categoryQueryPid;
        target.categoryFlag = source.categoryFlag;
        target.categoryIds = source.categoryIds;
        target.categoryNames = source.categoryNames;
        target.categoryParentIds = source.categoryParentIds;
        target.categoryTypes = source.categoryTypes;
        target.categoryDevs = source.categoryDevs;
        target.categoryPids = source.categoryPids;

        target.triggerFlag = source.triggerFlag;
        target.triggerIds = source.triggerIds;
        target.triggerNames = source.triggerNames;
        target.actionTypes = source.actionTypes;
        target.conditionTypes = source.conditionTypes;

        // The cached views are passed by reference in both modes.
        target.categoryParams = source.categoryParams;
        target.triggerParams = source.triggerParams;

        if (deep) {
            if (source.notsParams != null) target.notsParams = new HashSet<>(source.notsParams);
            if (source.devPids != null) target.devPids = new HashSet<>(source.devPids);

            if (source.categoryIds != null) target.categoryIds = new HashSet<>(source.categoryIds);
            if (source.categoryNames != null)
                target.categoryNames = new HashSet<>(source.categoryNames);
            if (source.categoryParentIds != null)
                target.categoryParentIds = new HashSet<>(source.categoryParentIds);
            if (source.categoryTypes != null)
                target.categoryTypes = new HashSet<>(source.categoryTypes);
            if (source.categoryDevs != null)
                target.categoryDevs = new HashSet<>(source.categoryDevs);
            if (source.categoryPids != null)
                target.categoryPids = new HashSet<>(source.categoryPids);

            if (source.triggerIds != null) target.triggerIds = new HashSet<>(source.triggerIds);
            if (source.triggerNames != null)
                target.triggerNames = new HashSet<>(source.triggerNames);
            if (source.actionTypes != null) target.actionTypes = new HashSet<>(source.actionTypes);
            if (source.conditionTypes != null)
                target.conditionTypes = new HashSet<>(source.conditionTypes);
        }
    }


    /**
     * Reads what createJson writes. Scalars missing from the JSON become 0, and createTime is
     * scaled from seconds back to milliseconds. Sets are read from "par" and also from "not" into
     * the same fields, so a negated field keeps its values. The names of the negated fields are
     * kept in notsParams.
     */
    @NotNull
    @Override
    protected GatewayQueryParams generateInstance(JSONObject json) {
        GatewayQueryParams item = new GatewayQueryParams();

        if (json != null) {
            item.offset = json.optInt(FIELD_OFFSET);
            item.limit = json.optInt(FIELD_LIMIT);
            item.flag = json.optInt(FIELD_FLAG);
            item.createTime = json.optLong(FIELD_CREATE_DATE) * 1000;

            // FIELD_PARAMS holds the same key that putParamsInfoJson writes as a literal.
            final JSONObject paramJson = json.optJSONObject(FIELD_PARAMS);
            final JSONObject notsJson = json.optJSONObject("not");
            if (paramJson != null) {
                String[] itemFields = {FIELD_CATEGORY_IDS, FIELD_CATEGORY_NAMES, FIELD_PARENT_IDS, FIELD_CATEGORY_TYPES, FIELD_CATEGORY_DEVICES,
                        FIELD_CATEGORY_PIDS,
                        FIELD_TRIGGER_IDS, FIELD_TRIGGER_NAMES, FIELD_ACTION_TYPES, FIELD_CONDITION_TYPES};

                // The two flags are read only from "par". A flag key moved to "not" is not
                // restored here.
                item.categoryFlag = paramJson.optInt(FIELD_CATEGORY_FLAG);
                item.triggerFlag = paramJson.optInt(FIELD_TRIGGER_FLAG);

                for (String itemField : itemFields) {
                    getCollectionValueFromJson(item, paramJson, itemField);
                }
            }
            if (notsJson != null) {
                // Every key of "not" is recorded, including empty ones that the loop below skips
                // when reading values.
                item.notsParams = new HashSet<>(notsJson.keySet());
                for (String key : notsJson.keySet()) {
                    //跳过所有空
                    if (StringUtil.isEmpty(key)) {
                        continue;
                    }
                    getCollectionValueFromJson(item, notsJson, key);
                }
            }

            // This is the only place categoryQueryPid becomes true. A non-empty pids set makes a
            // later category-only write emit pids instead of device pairs.
            if (item.categoryPids != null && item.categoryPids.size() > 0) {
                item.categoryQueryPid = true;
            }
        }
        return item;
    }

    @Override
    protected void putJson(@NotNull JsonBuilder builder) {
        // Always uses the full tag, so both sections and the negated fields go into the builder's
        // object.
        createJson(builder.toJsonObj(), FIELD_FLAG);
    }

    /**
     * Returns true only when each compared scalar and each compared set matches, with
     * CommonUtil.isObjEquals handling null sets.
     */
    @Override
    protected boolean isFieldEquals(@NotNull GatewayQueryParams comparator) {
        System.err.println(offset == comparator.offset);
        System.err.println(limit == comparator.limit);
        System.err.println(flag == comparator.flag);
        System.err.println(createTime == comparator.createTime);
        System.err.println(categoryFlag == comparator.categoryFlag);
        System.err.println(triggerFlag == comparator.triggerFlag);

        System.err.println(CommonUtil.isObjEquals(categoryIds, comparator.categoryIds));
        System.err.println(CommonUtil.isObjEquals(categoryNames, comparator.categoryNames));
        System.err.println(CommonUtil.isObjEquals(categoryTypes, comparator.categoryTypes));
        System.err.println(CommonUtil.isObjEquals(categoryPids, comparator.categoryPids));
        System.err.println(CommonUtil.isObjEquals(categoryDevs, comparator.categoryDevs));

        System.err.println(CommonUtil.isObjEquals(triggerIds, comparator.triggerIds));
        System.err.println(CommonUtil.isObjEquals(triggerNames, comparator.triggerNames));
        System.err.println(CommonUtil.isObjEquals(actionTypes, comparator.actionTypes));
        System.err.println(CommonUtil.isObjEquals(conditionTypes, comparator.conditionTypes));

        System.err.println(CommonUtil.isObjEquals(notsParams, comparator.notsParams));

        return !(offset != comparator.offset
                ||
                limit != comparator.limit
                ||
                flag != comparator.flag
                ||
                createTime != comparator.createTime
                ||
                categoryFlag != comparator.categoryFlag
                ||
                triggerFlag != comparator.triggerFlag
                ||
                !CommonUtil.isObjEquals(categoryIds, comparator.categoryIds)
                ||
                !CommonUtil.isObjEquals(categoryNames, comparator.categoryNames)
                ||
                !CommonUtil.isObjEquals(categoryTypes, comparator.categoryTypes)
                ||
                !CommonUtil.isObjEquals(categoryPids, comparator.categoryPids)
                ||
                !CommonUtil.isObjEquals(categoryDevs, comparator.categoryDevs)
                ||
                !CommonUtil.isObjEquals(triggerIds, comparator.triggerIds)
                ||
                !CommonUtil.isObjEquals(triggerNames, comparator.triggerNames)
                ||
                !CommonUtil.isObjEquals(actionTypes, comparator.actionTypes)
                ||
                !CommonUtil.isObjEquals(conditionTypes, comparator.conditionTypes)
                ||
                !CommonUtil.isObjEquals(notsParams, comparator.notsParams));
    }


    /**
     * Set hashes are added, so two equal HashSets add the same amount whatever their order, and a
     * null set adds 0.
     */
    @Override
    protected int generateHashCode(int hash) {

        // the incoming value is not used as a seed
        hash = offset * 31 + limit * 31;

        // Packs the three flags into different byte positions before adding. For example, flag 1,
        // categoryFlag 1 and triggerFlag 0 give 16777216 | 65536 = 16842752.
        hash += flag << 24 | categoryFlag << 16 | triggerFlag << 8;

        hash += categoryIds != null ? categoryIds.hashCode() : 0;
        hash += categoryNames != null ? categoryNames.hashCode() : 0;
        hash += categoryNames != null ? categoryNames.hashCode() : 0;
        hash += categoryParentIds != null ? categoryParentIds.hashCode() : 0;
        hash += categoryTypes != null ? categoryTypes.hashCode() : 0;
        hash += categoryDevs != null ? categoryDevs.hashCode() : 0;
        hash += categoryPids != null ? categoryPids.hashCode() : 0;

        hash += triggerIds != null ? triggerIds.hashCode() : 0;
        hash += triggerNames != null ? triggerNames.hashCode() : 0;
        hash += actionTypes != null ? actionTypes.hashCode() : 0;
        hash += conditionTypes != null ? conditionTypes.hashCode() : 0;

        return hash;
    }

    /**
     * Keys outside the listed fields fall to the default branch, so other keys found in "not",
     * such as the two section flags, are ignored.
     */
    private void getCollectionValueFromJson(@NotNull GatewayQueryParams params, @NotNull JSONObject obj, @NotNull String key) {
        switch (key) {
            case FIELD_CATEGORY_IDS:
                params.categoryIds = convertJsonArray2IntSet(obj.optJSONArray(FIELD_CATEGORY_IDS));
                break;
            case FIELD_CATEGORY_NAMES:
                params.categoryNames = convertJsonArray2StringSet(obj.optJSONArray(FIELD_CATEGORY_NAMES));
                break;
            case FIELD_PARENT_IDS:
                params.categoryParentIds = convertJsonArray2IntSet(obj.optJSONArray(FIELD_PARENT_IDS));
                break;
            case FIELD_CATEGORY_TYPES:
                params.categoryTypes = convertJsonArray2IntSet(obj.optJSONArray(FIELD_CATEGORY_TYPES));
                break;
            case FIELD_CATEGORY_PIDS:
                params.categoryPids = convertJsonArray2StringSet(obj.optJSONArray(FIELD_CATEGORY_PIDS));
                break;
            case FIELD_CATEGORY_DEVICES:
                params.categoryDevs = convertJsonArry2EntryStringSet(obj.optJSONArray(FIELD_CATEGORY_DEVICES));
                break;
            case FIELD_TRIGGER_IDS:
                params.triggerIds = convertJsonArray2IntSet(obj.optJSONArray(FIELD_TRIGGER_IDS));
                break;
            case FIELD_TRIGGER_NAMES:
                params.triggerNames = convertJsonArray2StringSet(obj.optJSONArray(FIELD_TRIGGER_NAMES));
                break;
            case FIELD_ACTION_TYPES:
                params.actionTypes = convertJsonArray2IntSet(obj.optJSONArray(FIELD_ACTION_TYPES));
                break;
            case FIELD_CONDITION_TYPES:
                params.conditionTypes = convertJsonArray2IntSet(obj.optJSONArray(FIELD_CONDITION_TYPES));
                break;
            default:
        }
    }

    /**
     * Returns null for a missing or empty array, which matches the null default of the fields.
     * Duplicates collapse, and entries read through optInt with default 0 become 0. For example,
     * [3,"x",3] gives {3,0}.
     */
    private Set<Integer> convertJsonArray2IntSet(JSONArray json) {
        Set<Integer> set = null;
        if (json != null && json.length() > 0) {
            set = new HashSet<>(json.length());
            for (int i = 0; i < json.length(); i++) {
                set.add(json.optInt(i, 0));
            }
        }
        return set;
    }


    /**
     * Each item is read with optString, and repeated strings collapse into one entry.
     */
    private Set<String> convertJsonArray2StringSet(JSONArray json) {
        Set<String> set = null;
        if (json != null && json.length() > 0) {
            set = new HashSet<>(json.length());
            for (int i = 0; i < json.length(); i++) {
                set.add(json.optString(i));
            }
        }
        return set;
    }

    /**
     * The array must have an even length, read as key/value pairs. For example, [a,1,b,2] gives
     * {(a,1),(b,2)}, while an array of length 3 returns null as a whole.
     */
    private Set<Map.Entry<String, String>> convertJsonArry2EntryStringSet(JSONArray json) {
        Set<Map.Entry<String, String>> set = null;
        if (json != null && json.length() > 0 && (json.length() & 1) == 0) {
            set = new HashSet<>(json.length());
            for (int i = 0; i < json.length(); i += 2) {
                // A pair is kept only when both of its items read as non-null strings. Otherwise
                // that pair is skipped and the rest are still read.
                String k1 = json.optString(i, null);
                String k2 = json.optString(i + 1, null);
                if (k1 != null && k2 != null) {
                    set.add(new AbstractMap.SimpleEntry<>(k1, k2));
                }
            }
        }
        return set;
    }


}
