/*
 * Holds one image record (a numeric ID, a file name and an order value) with plain getters and
 * setters and a multi-line text dump.
 */
package io.tangerine.beaconreceiver.android.sdk.data;

public class Image {

    private int imageID;
    private String filename;
    private int order;

    public String getFilename() {
        return filename;
    }

    public int getImageID() {
        return imageID;
    }

    public int getOrder() {
        return order;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public String toString() {
        // Emits one key=value pair per line, each ending in a newline; a null filename prints as
        // the text null.
        return new StringBuilder().append("imageID=").append(imageID)
                .append("\nfilename=").append(filename)
                .append("\norder=").append(order)
                .append("\n").toString();
    }

}
