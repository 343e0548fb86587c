/*
 * Plain holders for a list of courses, each with a name, an image and a url, exposed only through
 * getters and setters. vos stays null until it is set, so callers that iterate it need a null
 * check.
 */
package com.lanvolix.gf.entity;

import java.util.List;

/**
 * 鱼塘教程列表
 */
public class FishCourseVo {

    private List<FishCourse> vos;

    public List<FishCourse> getVos() {
        return vos;
    }

    public void setVos(List<FishCourse> vos) {
        this.vos = vos;
    }

    /**
     * 教程
     */
    public static class FishCourse {

        private String name;
        private String image;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
