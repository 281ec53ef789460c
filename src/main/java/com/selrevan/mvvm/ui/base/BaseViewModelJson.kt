/*
 * Posts a form body to a path through the shared API service.
 */
package com.selrevan.mvvm.ui.base

import okhttp3.RequestBody

private suspend fun BaseViewModel.json(path: String, formBody: RequestBody) =
    httpUtil.apiService.postForm(path, formBody)
