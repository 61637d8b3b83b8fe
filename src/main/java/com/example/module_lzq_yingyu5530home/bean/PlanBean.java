/*
 * Serializable study plan record. It holds a name, a subtitle, a done flag, an amount, a
 * per-session minute count and a unit label. Each instance gets its own random UUID id at
 * construction. The string getters replace null with "" for name and sub, and with "章" for unit.
 */
package com.example.module_lzq_yingyu5530home.bean;

import java.io.Serializable;
import java.util.UUID;

/**
 * 学习计划数据：名称、副标题（每节时长与总量）、完成状态
 */
public class PlanBean implements Serializable {

    /**
     * Fixed when the object is created and has no setter, so it identifies a plan even after its
     * name or subtitle is edited.
     */
    private String id = UUID.randomUUID().toString();
    private String name;
    private String sub;
    private boolean done;
    /** 总量 */
    private int amount;
    /** 每节分钟数 */
    private int cost;
    /**
     * Starts as "章". A plan whose unit is never set, or is set to null, still reports "章" through
     * getUnit.
     */
    private String unit = "章";

    public PlanBean() {
    }

    public PlanBean(String name, String sub) {
        this.name = name;
        this.sub = sub;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub() {
        return sub == null ? "" : sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public String getUnit() {
        return unit == null ? "章" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
