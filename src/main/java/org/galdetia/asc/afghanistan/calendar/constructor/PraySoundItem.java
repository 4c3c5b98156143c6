/*
 * Plain data entry for a prayer sound, holding an id, a name, a URL, two path strings, a
 * downloaded flag and a number. The fields are public and also have getters and setters, so both
 * routes read and write the same state.
 */
package org.galdetia.asc.afghanistan.calendar.constructor;

public class PraySoundItem {
    /**
     * With no constructor, unset fields keep Java defaults: null for strings, 0 for ints and false
     * for the flag.
     */
    public int itemId;
    public String itemName;
    public String itemUrl;
    public String itemTempPath;
    public String itemFilePath;
    public boolean itemIsDownloaded;
    public int itemNumber;

    public String getItemFilePath() {
        return itemFilePath;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public String getItemTempPath() {
        return itemTempPath;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public boolean isItemIsDownloaded() {
        return itemIsDownloaded;
    }

    public void setItemFilePath(String itemFilePath) {
        this.itemFilePath = itemFilePath;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemIsDownloaded(boolean itemIsDownloaded) {
        this.itemIsDownloaded = itemIsDownloaded;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setItemTempPath(String itemTempPath) {
        this.itemTempPath = itemTempPath;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }
}
