/*
 * Ranking data: a rankingMonth string plus a list of Rank rows. Each row carries its position, a
 * pet name, an image url, a money string and a count named num. All fields are plain storage with
 * getters and setters.
 */
package com.lanvolix.gf.entity;

import java.util.List;

/**
 * 排行榜
 */
public class RankVo {

    private String rankingMonth;
    private List<Rank> vos;

    public String getRankingMonth() {
        return rankingMonth;
    }

    public void setRankingMonth(String rankingMonth) {
        this.rankingMonth = rankingMonth;
    }

    public List<Rank> getVos() {
        return vos;
    }

    public void setVos(List<Rank> vos) {
        this.vos = vos;
    }

    /**
     * 排名
     */
    public static class Rank {

        /**
         * Position is stored as its own int; nothing here keeps it in step with the row's index in
         * vos.
         */
        private int ranking;
        private String petName;
        private String imageUrl;
        /**
         * Money stays text, as it does in DailyTask.
         */
        private String money;
        private int num;

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public String getPetName() {
            return petName;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
