package com.lorvarex.jokesmemes2022.Bean;

import java.io.Serializable;

/**
 * One joke as the backend sends it; Serializable because the list travels to the details screen
 * in an Intent.
 */
public class BeanJokes implements Serializable {
    private String id;
    private String title;
    private String joke;
    private String image;

    public BeanJokes(String id, String title, String joke, String image) {
        this.id = id;
        this.title = title;
        this.joke = joke;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getJoke() {
        return joke;
    }

    public String getImage() {
        return image;
    }
}
