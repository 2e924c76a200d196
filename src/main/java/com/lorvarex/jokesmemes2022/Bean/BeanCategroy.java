package com.lorvarex.jokesmemes2022.Bean;

/**
 * A joke or meme category as the backend sends it; Gson fills the fields.
 */
public class BeanCategroy {
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
