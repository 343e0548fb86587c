/*
 * Data holders for daily tasks: a count plus a list of tasks, each with an id, name, description,
 * money string and status code. Only the nested DailyTask is Serializable, so a single task can
 * travel in an Intent extra while the outer holder cannot.
 */
package com.lanvolix.gf.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 每日任务奖励
 */
public class DailyTaskVo {

    private int count;
    private List<DailyTask> vos;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DailyTask> getVos() {
        return vos;
    }

    public void setVos(List<DailyTask> vos) {
        this.vos = vos;
    }

    /**
     * 每日任务：status 0 未完成，1 可领取，2 已领取
     */
    public static class DailyTask implements Serializable {

        private long id;
        private String name;
        private String description;
        /**
         * Kept as text and shown as given; no arithmetic is done on it in this document.
         */
        private String money;
        private int status;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
