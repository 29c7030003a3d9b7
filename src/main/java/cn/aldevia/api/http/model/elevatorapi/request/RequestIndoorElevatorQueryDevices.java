/*
 * Indoor device query that adds project and person ids to the RequestQuery parameters.
 */
package cn.aldevia.api.http.model.elevatorapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestIndoorElevatorQueryDevices extends RequestQuery{
    /** project_id */
    public String project_id;
    /** person_id 即userid */
    public String person_id;

    /**
     * Sets both ids in one call; the person id is the first argument, while the project id is
     * assigned first.
     */
    public void setPerson_id(String personId, String projectId) {
        this.project_id = projectId;
        this.person_id = personId;
    }
}
