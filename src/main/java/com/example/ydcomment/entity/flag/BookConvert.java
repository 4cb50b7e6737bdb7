/*
 * Package-private interface that asks each implementer for a type name and a net name as strings.
 */
package com.example.ydcomment.entity.flag;

interface BookConvert {
    String getTypeName();

    String getNetName();
}
