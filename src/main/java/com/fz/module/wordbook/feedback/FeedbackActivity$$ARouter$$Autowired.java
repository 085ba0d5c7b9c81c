/*
 * Copies the "wordId" and "bookId" string extras from a FeedbackActivity's launching intent into
 * its matching fields. inject expects that activity as its target and throws ClassCastException
 * otherwise. An absent extra leaves its field null.
 */
package com.fz.module.wordbook.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeedbackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FeedbackActivity substitute = (FeedbackActivity)target;
        substitute.wordId = substitute.getIntent().getStringExtra("wordId");
        substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    }
}
