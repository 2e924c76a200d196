package com.lorvarex.jokesmemes2022.Bean;

/**
 * One meme as the backend sends it; the image is a file name under Config.MEMESIMAGE.
 */
public class BeanMemes {
    private String id;
    private String title;
    private String image;

    public BeanMemes(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
