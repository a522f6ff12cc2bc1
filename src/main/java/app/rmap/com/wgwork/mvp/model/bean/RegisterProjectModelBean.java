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

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public List<ProjectsEntity> getProjects() {
        return projects;
    }

    public void setProjects(List<ProjectsEntity> projects) {
        this.projects = projects;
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

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
