/*
 * Pairs two HomeOriginaEntityModule references, a and b, in private fields reached only through
 * the four accessors; each is null until its setter is called, and the getters hand back the
 * stored object itself.
 */
package com.example.ydcomment.entity;

public class HomeOriginaEntityModuleD {

    private HomeOriginaEntityModule homeOriginaEntityModulea;
    private HomeOriginaEntityModule homeOriginaEntityModuleb;

    public HomeOriginaEntityModule getHomeOriginaEntityModulea() {
        return homeOriginaEntityModulea;
    }

    public void setHomeOriginaEntityModulea(HomeOriginaEntityModule homeOriginaEntityModulea) {
        this.homeOriginaEntityModulea = homeOriginaEntityModulea;
    }

    public HomeOriginaEntityModule getHomeOriginaEntityModuleb() {
        return homeOriginaEntityModuleb;
    }

    public void setHomeOriginaEntityModuleb(HomeOriginaEntityModule homeOriginaEntityModuleb) {
        this.homeOriginaEntityModuleb = homeOriginaEntityModuleb;
    }
}
