/* A stand-in for Umeng share's UMWeb (not served here): a web link to share with its title, thumb and description. */
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Ignores the thumbnail; Umeng's UMWeb shows it with the shared link.
     */
    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return url + " " + title + " " + description;
    }
}
