/*
 * Notice target block with numeric targets, an ioc block and members.
 */
package cn.aldevia.api.http.model.sceneapi;

import java.util.List;

public class SceneActionVideoNotice {
    public List<Integer> targets;

    public SceneActionVideoNoticeIoc ioc;

    public List<SceneActionVideoNoticeMember> members;
}
