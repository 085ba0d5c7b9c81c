/*
 * Builds FZResponse objects: a failure carries status 0 and a message, a success carries status 1
 * and the data, and every other field keeps its default.
 */
package refactor.business.data;

import refactor.service.net.FZResponse;

public class FZResponseFactory {

    public static <T> FZResponse<T> createFailResponse(String msg){
        FZResponse<T> response = new FZResponse<>();
        response.status = 0;
        response.msg = msg;
        return response;
    }

    public static <T> FZResponse<T> createSucResponse(T data) {
        FZResponse<T> response = new FZResponse<>();
        response.status = 1;
        response.data = data;
        return response;
    }
}
