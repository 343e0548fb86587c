/*
 * Holds one step of a task: a default auth text, a description and an image URL, an id, and a
 * second description and image URL under takeOrder names. MissionDetail, MissionUpload and
 * MouldDetail all use it as the element type of their step lists.
 */
package com.lanvolix.gf.entity;

import com.google.gson.annotations.SerializedName;

public class MissionStep {

        private String defaultAuth;
        private String description;
        private String imageUrl;
    /**
     * Gson fills this from "sendOrderStepId" or "id" and always writes it as "sendOrderStepId"; if
     * neither key is present it stays 0.
     */
    @SerializedName(value = "sendOrderStepId", alternate = "id")
    private long sendOrderStepId;

        /**
         * Kept next to description/imageUrl with no link between them, so setting one pair leaves
         * the other unchanged.
         */
        private String takeOrderDescription;
        private String takeOrderImageUrl;


        public String getDefaultAuth() {
            return defaultAuth;
        }

        public void setDefaultAuth(String defaultAuth) {
            this.defaultAuth = defaultAuth;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public long getSendOrderStepId() {
            return sendOrderStepId;
        }

        public void setSendOrderStepId(long sendOrderStepId) {
            this.sendOrderStepId = sendOrderStepId;
        }

        public String getTakeOrderDescription() {
            return takeOrderDescription;
        }

        public void setTakeOrderDescription(String takeOrderDescription) {
            this.takeOrderDescription = takeOrderDescription;
        }

        public String getTakeOrderImageUrl() {
            return takeOrderImageUrl;
        }

        public void setTakeOrderImageUrl(String takeOrderImageUrl) {
            this.takeOrderImageUrl = takeOrderImageUrl;
        }

}
