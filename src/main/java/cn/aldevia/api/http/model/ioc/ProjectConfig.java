package cn.aldevia.api.http.model.ioc;

/**
 * One IOC project configuration of /v1/xlink-ioc-config/project-config/pageQuery. No caller reads
 * its fields yet, so none are mapped; Gson skips the JSON members it does not know.
 */
public class ProjectConfig {
}
