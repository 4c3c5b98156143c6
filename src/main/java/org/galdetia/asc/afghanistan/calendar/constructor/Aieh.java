/*
 * Mutable holder for a text string, an integer id and a media path. The constructor sets all
 * three, and setters can change them later; since the fields are package-private, any class in
 * this package can also change them directly.
 */
package org.galdetia.asc.afghanistan.calendar.constructor;

public class Aieh {
    public Aieh(String matn, int id, String mediaPath){
        this.matn= matn;
        this.id = id;
        this.mediaPath = mediaPath;
    }
    String matn;
    int id;
    String mediaPath;

    public int getId() {
        return id;
    }

    public String getMatn() {
        return matn;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMatn(String matn) {
        this.matn = matn;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }
}
