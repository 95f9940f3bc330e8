package com.template.common.net

/**
 * tbk.privilege.get 淘宝高佣接口
 */

data class TaoBaoGaoYongResp(var tbk_privilege_get_response: TaoBaoGaoYongRespWrap1)
