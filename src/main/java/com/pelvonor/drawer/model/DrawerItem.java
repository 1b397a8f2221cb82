/*
 * Holds one navigation drawer entry: a label and a drawable resource id, both set by the
 * two-argument constructor and read back through getters; enabled starts true.
 */
package com.pelvonor.drawer.model;

public class DrawerItem {

    private String tag="0";
    private boolean enabled=true;
    private String name;
    private int icon;

    public DrawerItem(){}

    public DrawerItem(String name,int icon){
        this.name=name;
        this.icon=icon;
    }

    public String getName(){
        return name;
    }

    public int getIcon(){
        return icon;
    }

    public boolean isEnabled(){
        return enabled;
    }
}
