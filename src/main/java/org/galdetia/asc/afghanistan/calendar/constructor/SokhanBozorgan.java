/*
 * Mutable holder for an id, a picture name, a name and a text, all set by the constructor.
 */
package org.galdetia.asc.afghanistan.calendar.constructor;

public class SokhanBozorgan {
    public SokhanBozorgan(int id, String picName, String name, String matn){
        this.id = id;
        this.picName = picName;
        this.name = name;
        this.matn = matn;
    }
    /**
     * The fields are package-private, so classes in this package can change them without going
     * through the setters.
     */
    int id;
    String picName;
    String name;
    String matn;

    public int getId() {
        return id;
    }

    public String getMatn() {
        return matn;
    }

    public String getName() {
        return name;
    }

    public String getPicName() {
        return picName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMatn(String matn) {
        this.matn = matn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }
}
