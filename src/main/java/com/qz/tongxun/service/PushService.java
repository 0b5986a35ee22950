package com.qz.tongxun.service;

import cn.jpush.android.service.JCommonService;

/**
 * 消息推送服务
 **/
public class PushService extends JCommonService {
}
