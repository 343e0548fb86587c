/*
 * Holds goodsList, a list of goods entries, each with a name, description, image and url exposed
 * through getters and setters. Neither class contains logic, and goodsList stays null until it is
 * set.
 */
package com.lanvolix.gf.entity;

import java.util.List;

/**
 * 商品列表
 */
public class PretendVo {

    private List<Pretend> goodsList;

    public List<Pretend> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Pretend> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * 商品
     */
    public static class Pretend {

        private String name;
        private String description;
        /**
         * image and url are plain strings; nothing here checks either one for null or empty.
         */
        private String image;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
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
