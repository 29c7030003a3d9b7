/*
 * Request body sent as a bare JSON array of the information ids to mark as read; the constructor
 * copies the given collection.
 */
package cn.aldevia.estate.api.models.informationapi.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public class RequestInformationSetInformationRead extends ArrayList<String> {
    public RequestInformationSetInformationRead(@NonNull Collection<? extends String> c) {
        super(c);
    }
}
