/*
 * Serializable statistics row for a named unit, holding counts and money totals for occupation,
 * damage and clearing plus crane, parking and received amounts, with a list of child rows of the
 * same shape. The parent and each ChildrenDTO carry the same twelve scalar fields, so code that
 * fills or sums a row can treat both levels alike. Only the parent has a children list, which caps
 * the tree at two levels. All values are boxed and stay null until set.
 */
package com.elbetra.feature.higwaypropetymaintin.entity;

import java.io.Serializable;
import java.util.List;

public class HwpStatListVo implements Serializable {
    private String id;
    private String name;
    private Integer occupy_count;
    /**
     * Only occupy_money is Double; every other amount is Integer, so a fractional amount such as
     * 12.5 fits here but cannot be held in damage_money or receive_money.
     */
    private Double occupy_money;

    /**
     * All Integer: a value that was never set reads back as null rather than 0, and unboxing it in
     * a sum such as crane_cost + park_cost throws NullPointerException.
     */
    private Integer crane_cost;
    private Integer damage_count;
    private Integer damage_money;
    private Integer clear_count;
    private Integer receive_money;
    private Integer clear_cost;
    private Integer damage_finish;
    private Integer park_cost;


    /**
     * Null until setChildren is called; because the class is Serializable, Java serialization of a
     * row also needs the list object and each ChildrenDTO in it to be serializable.
     */
    private List<ChildrenDTO> children;

    /**
     * Accessor names copy the snake_case field names, e.g. crane_cost pairs with getCrane_cost and
     * setCrane_cost; keep field and accessor spellings in step when renaming.
     */
    public Integer getCrane_cost() {
        return crane_cost;
    }

    public void setCrane_cost(Integer crane_cost) {
        this.crane_cost = crane_cost;
    }

    public Integer getOccupy_count() {
        return occupy_count;
    }

    public void setOccupy_count(Integer occupy_count) {
        this.occupy_count = occupy_count;
    }

    public Integer getDamage_finish() {
        return damage_finish;
    }

    public void setDamage_finish(Integer damage_finish) {
        this.damage_finish = damage_finish;
    }

    public Integer getPark_cost() {
        return park_cost;
    }

    public void setPark_cost(Integer park_cost) {
        this.park_cost = park_cost;
    }

    public Integer getDamage_count() {
        return damage_count;
    }

    public void setDamage_count(Integer damage_count) {
        this.damage_count = damage_count;
    }

    public Integer getDamage_money() {
        return damage_money;
    }

    public void setDamage_money(Integer damage_money) {
        this.damage_money = damage_money;
    }

    public Integer getClear_count() {
        return clear_count;
    }

    public void setClear_count(Integer clear_count) {
        this.clear_count = clear_count;
    }

    public Integer getClear_cost() {
        return clear_cost;
    }

    public void setClear_cost(Integer clear_cost) {
        this.clear_cost = clear_cost;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getReceive_money() {
        return receive_money;
    }

    public void setReceive_money(Integer receive_money) {
        this.receive_money = receive_money;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the boxed Double unchanged, so a row with no occupation money yields null, not 0.0.
     */
    public Double getOccupy_money() {
        return occupy_money;
    }

    public void setOccupy_money(Double occupy_money) {
        this.occupy_money = occupy_money;
    }


    /**
     * Child row with the same fields and types as the parent minus children; being a static nested
     * class, it needs no parent instance and serializes on its own.
     */
    public static class ChildrenDTO implements Serializable {
        private String id;
        private String name;
        private Integer occupy_count;
        /**
         * Double like the parent's occupy_money; the remaining amounts are Integer at both levels.
         */
        private Double occupy_money;
        private Integer crane_cost;
        private Integer damage_count;
        private Integer damage_money;
        private Integer clear_count;
        private Integer clear_cost;
        private Integer receive_money;
        private Integer damage_finish;
        private Integer park_cost;

        public Integer getCrane_cost() {
            return crane_cost;
        }

        public void setCrane_cost(Integer crane_cost) {
            this.crane_cost = crane_cost;
        }

        public Integer getOccupy_count() {
            return occupy_count;
        }

        public void setOccupy_count(Integer occupy_count) {
            this.occupy_count = occupy_count;
        }

        public Integer getClear_count() {
            return clear_count;
        }

        public void setClear_count(Integer clear_count) {
            this.clear_count = clear_count;
        }

        public Integer getClear_cost() {
            return clear_cost;
        }

        public void setClear_cost(Integer clear_cost) {
            this.clear_cost = clear_cost;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getDamage_finish() {
            return damage_finish;
        }

        public void setDamage_finish(Integer damage_finish) {
            this.damage_finish = damage_finish;
        }

        public Integer getReceive_money() {
            return receive_money;
        }

        public void setReceive_money(Integer receive_money) {
            this.receive_money = receive_money;
        }

        public Integer getPark_cost() {
            return park_cost;
        }

        public void setPark_cost(Integer park_cost) {
            this.park_cost = park_cost;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Double getOccupy_money() {
            return occupy_money;
        }

        public void setOccupy_money(Double occupy_money) {
            this.occupy_money = occupy_money;
        }

        public Integer getDamage_count() {
            return damage_count;
        }

        public void setDamage_count(Integer damage_count) {
            this.damage_count = damage_count;
        }

        public Integer getDamage_money() {
            return damage_money;
        }

        public void setDamage_money(Integer damage_money) {
            this.damage_money = damage_money;
        }
    }
}
