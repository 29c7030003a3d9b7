/*
 * Bare id-and-name pair for a work strategy, keyed by field names.
 */
package cn.aldevia.api.http.model.sceneapi;

/**
 * 工作策略
 */
public class SceneWorkStrategy {

    public String id;
    public String name;
}
