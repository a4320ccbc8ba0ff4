/*
 * List-row callbacks: favourite or unfavourite a merchant by id and row, or open a row.
 */
package com.teltelin.swagbuckslocal.ui.home.interfaces;

public interface MoglFavUnFavCallBack {
    void OnClickFav(int merchanId,int Pos);
    void OnClickUnFav(int merchanId,int Pos);
    void OnClickItem(int pos);
}
