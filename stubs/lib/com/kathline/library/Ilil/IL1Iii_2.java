package com.kathline.library.Ilil;

import com.kathline.library.content.ZFileBean;

import java.util.List;

/**
 * Part of the ZFile replacement: what a file search hands back.
 */
public interface IL1Iii_2 {
    interface ILil_2 {
        void ILil(List<ZFileBean> data);
    }
}
