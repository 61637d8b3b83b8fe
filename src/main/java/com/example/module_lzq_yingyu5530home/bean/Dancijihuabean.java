/*
 * Holds the two counts passed to the constructor, number first and number2 second, and exposes no
 * accessors.
 */
package com.example.module_lzq_yingyu5530home.bean;

/**
 * A daily plan of the plan editor: words per day and the matching second count.
 */
public class Dancijihuabean {
    private int number;
    private int number2;

    public Dancijihuabean(int number, int number2) {
        this.number = number;
        this.number2 = number2;
    }
}
