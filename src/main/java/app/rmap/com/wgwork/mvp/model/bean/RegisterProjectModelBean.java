package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One district, by its code, with the projects in it.
 */
public class RegisterProjectModelBean {

    private String district_code;
    private List<ProjectsEntity> projects;

    public String getDistrict_code() {
        return district_code;
    }

    public List<ProjectsEntity> getProjects() {
        return projects;
    }

    /**
     * One project: its id and its name.
     */
    public static class ProjectsEntity {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
