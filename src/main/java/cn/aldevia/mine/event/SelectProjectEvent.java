/*
 * Immutable message that holds the picked project's id and name as final public fields.
 */
package cn.aldevia.mine.event;

/**
 * A project was picked in the project selection.
 */
public class SelectProjectEvent {
    public final String projectId;
    public final String projectName;

    public SelectProjectEvent(String projectId, String projectName) {
        this.projectId = projectId;
        this.projectName = projectName;
    }
}
