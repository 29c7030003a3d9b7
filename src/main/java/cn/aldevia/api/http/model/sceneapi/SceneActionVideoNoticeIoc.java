/*
 * A display string with a list of organization strings.
 */
package cn.aldevia.api.http.model.sceneapi;

import java.util.List;

public class SceneActionVideoNoticeIoc {
    public String display;
    public List<String> organizations;
}
