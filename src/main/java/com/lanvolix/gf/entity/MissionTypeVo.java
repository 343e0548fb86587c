/*
 * Holds a list of mission types, each a numeric typeId and a name. MissionType can be built
 * directly with both values, or created empty and filled through its setters.
 */
package com.lanvolix.gf.entity;

import java.util.List;

/**
 * 任务类型列表
 */
public class MissionTypeVo {

    private List<MissionType> voList;

    public List<MissionType> getVoList() {
        return voList;
    }

    public void setVoList(List<MissionType> voList) {
        this.voList = voList;
    }

    /**
     * 任务类型
     */
    public static class MissionType {

        private int typeId;
        private String name;

        /**
         * Leaves typeId at 0 and name at null until the setters are called.
         */
        public MissionType() {
        }

        public MissionType(int typeId, String name) {
            this.typeId = typeId;
            this.name = name;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
