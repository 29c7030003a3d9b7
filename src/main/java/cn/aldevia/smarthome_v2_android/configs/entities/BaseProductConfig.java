/*
 * Holds a product's configuration as Gson reads it from JSON, with nested SubscribedMode, Guide,
 * Imgs and Attach objects for the subscription setting, guide text and images, image strings and
 * attachment data. Identity rests on id alone: equals and hashCode ignore every other field.
 * copyBaseInfo overlays the non-null fields of another config onto this one. clone gives a copy
 * whose Guide, Imgs, Attach and model tag list are separate objects. ProductConfig combines the
 * two to split one parsed entry into several configs.
 */
package cn.aldevia.smarthome_v2_android.configs.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BaseProductConfig implements Serializable, Cloneable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("target_project")
    private List<String> targetProject;

    /**
     * Read from the JSON key subscribed_type even though the Java field is called subscribedMode;
     * the nested object holds a method string and a params string.
     */
    @SerializedName("subscribed_type")
    private SubscribedMode subscribedMode;

    private String description;

    private String source;

    private Guide guide;

    private Imgs imgs;

    private Attach attach;

    @SerializedName("model_tag")
    private List<String> modelTag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getTargetProject() {
        return targetProject;
    }

    public void setTargetProject(List<String> targetProject) {
        this.targetProject = targetProject;
    }

    public SubscribedMode getSubscribedMode() {
        return subscribedMode;
    }

    public void setSubscribedMode(SubscribedMode subscribedMode) {
        this.subscribedMode = subscribedMode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Guide getGuide() {
        return guide;
    }

    public void setGuide(Guide guide) {
        this.guide = guide;
    }

    public Imgs getImgs() {
        return imgs;
    }

    public void setImgs(Imgs imgs) {
        this.imgs = imgs;
    }

    public Attach getAttach() {
        return attach;
    }

    public void setAttach(Attach attach) {
        this.attach = attach;
    }

    public List<String> getModelTag() {
        return modelTag;
    }

    public void setModelTag(List<String> modelTag) {
        this.modelTag = modelTag;
    }

    /**
     * Copies id unconditionally, so a source with a null id clears this config's id. Every other
     * field is copied only when the source's value is non-null, and this config keeps its own
     * value otherwise. Lists and nested objects are assigned by reference, so afterwards this
     * config and the source share them. For example, a source with name "A" and a null description
     * gives this config the name "A" and leaves its description unchanged.
     */
    public void copyBaseInfo(BaseProductConfig baseProductConfig) {
        setId(baseProductConfig.getId());
        if (baseProductConfig.getName() != null) {
            setName(baseProductConfig.getName());
        }
        if (baseProductConfig.getTargetProject() != null) {
            setTargetProject(baseProductConfig.getTargetProject());
        }
        if (baseProductConfig.getSubscribedMode() != null) {
            setSubscribedMode(baseProductConfig.getSubscribedMode());
        }
        if (baseProductConfig.getDescription() != null) {
            setDescription(baseProductConfig.getDescription());
        }
        if (baseProductConfig.getSource() != null) {
            setSource(baseProductConfig.getSource());
        }
        if (baseProductConfig.getGuide() != null) {
            setGuide(baseProductConfig.getGuide());
        }
        if (baseProductConfig.getImgs() != null) {
            setImgs(baseProductConfig.getImgs());
        }
        if (baseProductConfig.getAttach() != null) {
            setAttach(baseProductConfig.getAttach());
        }
        if (baseProductConfig.getModelTag() != null) {
            setModelTag(baseProductConfig.modelTag);
        }
    }

    /**
     * Starts from Object's field-by-field copy. It then replaces guide, imgs and attach with their
     * own clones, and modelTag with a new ArrayList holding the same strings. targetProject and
     * subscribedMode stay shared with the original. Guide.clone is itself shallow, so its introImg
     * list also remains shared.
     */
    @Override
    protected BaseProductConfig clone() throws CloneNotSupportedException {
        BaseProductConfig baseProductConfig = (BaseProductConfig) super.clone();
        if (baseProductConfig.guide != null) {
            baseProductConfig.guide = baseProductConfig.guide.clone();
        }
        if (baseProductConfig.imgs != null) {
            baseProductConfig.imgs = baseProductConfig.imgs.clone();
        }
        if (baseProductConfig.attach != null) {
            baseProductConfig.attach = baseProductConfig.attach.clone();
        }
        if (baseProductConfig.modelTag != null) {
            baseProductConfig.modelTag = new ArrayList<>(baseProductConfig.modelTag);
        }
        return baseProductConfig;
    }

    /**
     * Compares only the exact runtime class and id. A ProductConfig and a BaseProductConfig with
     * the same id are therefore unequal. Two configs of the same class with id "x" and different
     * names are equal, and two null ids also compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseProductConfig baseProductConfig = (BaseProductConfig) o;
        return Objects.equals(id, baseProductConfig.id);
    }

    /**
     * Hashes only id, which matches equals, so these objects behave consistently as HashMap keys
     * or HashSet members.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Read from the subscribed_type JSON object as two plain strings, method and params; params is
     * not parsed here.
     */
    public static class SubscribedMode implements Serializable, Cloneable {

        @SerializedName("method")
        private String method;

        @SerializedName("params")
        private String params;

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }
    }

    public static class Guide implements Serializable, Cloneable {

        private static final long serialVersionUID = 7580330270783618645L;
        @SerializedName("intro_text")
        private String introText;
        @SerializedName("intro_img")
        private List<String> introImg;

        public String getIntroText() {
            return introText;
        }

        public void setIntroText(String introText) {
            this.introText = introText;
        }

        public List<String> getIntroImg() {
            return introImg;
        }

        public void setIntroImg(List<String> introImg) {
            this.introImg = introImg;
        }

        /**
         * Shallow copy: the clone is a new Guide but holds the same introImg list, so changing
         * that list's contents through either object affects both.
         */
        @Override
        protected Guide clone() throws CloneNotSupportedException {
            return (Guide) super.clone();
        }
    }

    /**
     * Four image strings; only product_icon has a renamed JSON key, and offline, close and open
     * are read under their field names.
     */
    public static class Imgs implements Serializable, Cloneable {

        private static final long serialVersionUID = -8297904177647725085L;
        private String offline;
        @SerializedName("product_icon")
        private String productIcon;
        private String close;
        private String open;

        public String getOffline() {
            return offline;
        }

        public void setOffline(String offline) {
            this.offline = offline;
        }

        public String getProductIcon() {
            return productIcon;
        }

        public void setProductIcon(String productIcon) {
            this.productIcon = productIcon;
        }

        public String getClose() {
            return close;
        }

        public void setClose(String close) {
            this.close = close;
        }

        public String getOpen() {
            return open;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        /**
         * Every field is an immutable String, so the shallow copy shares nothing that can change.
         */
        @Override
        protected Imgs clone() throws CloneNotSupportedException {
            return (Imgs) super.clone();
        }
    }

    /**
     * Attachment data read from the JSON keys ali_pkey and params.
     */
    public static class Attach implements Serializable, Cloneable {

        private static final long serialVersionUID = -6111143399452079104L;

        @SerializedName("ali_pkey")
        private String aliPkey;

        private String params;

        public String getAliPkey() {
            return aliPkey;
        }

        public void setAliPkey(String aliPkey) {
            this.aliPkey = aliPkey;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        /**
         * Both fields are Strings, so the shallow copy from super.clone leaves no mutable state
         * shared.
         */
        @Override
        protected Attach clone() throws CloneNotSupportedException {
            return (Attach) super.clone();
        }
    }
}
