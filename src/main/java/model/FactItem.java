/*
 * Holds a single public text field, which stays null until assigned.
 */
package model;

/**
 * One entry of a text asset: the "fact" string of a {"id", "fact"} object.
 */
public class FactItem {
    public String text;
}
