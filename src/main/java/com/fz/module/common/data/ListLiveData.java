/*
 * Generic holder of one int; of(value) builds an instance with that value set.
 */
package com.fz.module.common.data;

public class ListLiveData<T>{
    public int value;
    public static <T> ListLiveData<T> of(int value){
        ListLiveData listLiveData = new ListLiveData<T>();
        listLiveData.value = value;
        return listLiveData;
    }
}
