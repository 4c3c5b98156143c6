/*
 * Plain data entry for a Quran zip item, holding a name, a URL, folder, temporary and file paths,
 * a downloaded flag, a number and a chapter. The fields are public and also have getters and
 * setters. There is no constructor, so unset strings are null and unset numbers are 0.
 */
package org.galdetia.asc.afghanistan.calendar.constructor;

public class QuranZipItem {
    public String itemName;
    public String itemUrl;
    public String itemFolderPath;
    public String itemTempPath;
    public String itemFilePath;
    public boolean itemIsDownloaded;
    /**
     * itemNumber and itemChapter are separate ints; nothing in this class ties one to the other.
     */
    public int itemNumber;
    public int itemChapter;

    public int getItemChapter() {
        return itemChapter;
    }

    public String getItemFilePath() {
        return itemFilePath;
    }

    public String getItemFolderPath() {
        return itemFolderPath;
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

    public void setItemChapter(int itemChapter) {
        this.itemChapter = itemChapter;
    }

    /**
     * Writes the same field as setItemIsDownloaded, so either setter works, and isItemIsDownloaded
     * reads the result.
     */
    public void setItemDownloaded(boolean itemIsDownloaded) {
        this.itemIsDownloaded = itemIsDownloaded;
    }

    public void setItemFilePath(String itemFilePath) {
        this.itemFilePath = itemFilePath;
    }

    public void setItemFolderPath(String itemFolderPath) {
        this.itemFolderPath = itemFolderPath;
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
