/*
 * Supplies the generic List<TTlKxCommentsVo?>? type so Gson can deserialize comment record arrays.
 */
package com.elbetra.feature.fastpatrol.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.fastpatrol.entity.TTlKxCommentsVo

class CommentListTypeToken :TypeToken<List<TTlKxCommentsVo?>?>(){

}
