/*
 * Wraps the action list; exec stays batch unless the JSON supplies another value.
 */
package cn.aldevia.api.http.model.sceneapi;

import java.util.List;

public class SceneActionObject {

    public List<SceneAction> list;
    //    执行方式
    public String exec = "batch";
}
