package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One building of a project, with its units and each unit's house numbers.
 */
public class RegisterHouseModelBean {

    private String building;
    private List<UnitsEntity> units;

    public String getBuilding() {
        return building;
    }

    public List<UnitsEntity> getUnits() {
        return units;
    }

    /**
     * One unit of the building and its houses.
     */
    public static class UnitsEntity {

        private String unit;
        private List<NumbersEntity> numbers;

        public String getUnit() {
            return unit;
        }

        public List<NumbersEntity> getNumbers() {
            return numbers;
        }

        /**
         * One house: its number as shown, its id and its house code.
         */
        public static class NumbersEntity {

            private String id;
            private String number;
            private String houseCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getHouseCode() {
                return houseCode;
            }

            public void setHouseCode(String houseCode) {
                this.houseCode = houseCode;
            }
        }
    }
}
