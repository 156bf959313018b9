package com.quarivo.girlsonly;

import java.util.List;

/**
 * The Gson model of one JsonUtils list: {"img":[...]}.
 */
public class ImgList {
    private List<Img> img;

    public List<Img> getImg() {
        return img;
    }
}
