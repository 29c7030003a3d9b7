/*
 * Builds a Project from only the id and name of a house project.
 */
package cn.aldevia.mine.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.houseapi.HouseProject;
import cn.aldevia.mine.house.model.Project;

public class HouseProject2ProjectConverter extends EntityConverter<HouseProject, Project> {
    @Override
    public Project convert(HouseProject input) {
        return new Project(input.id, input.name);
    }

    @Override
    public HouseProject reconvert(Project output) {
        return null;
    }
}
