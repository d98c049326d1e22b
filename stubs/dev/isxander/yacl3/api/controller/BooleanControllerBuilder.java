// Stand-in for YACL's BooleanControllerBuilder: the stand-in screen shows every option as on/off.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface BooleanControllerBuilder extends ControllerBuilder<Boolean> {
    static BooleanControllerBuilder create(Option<Boolean> option) {
        return new BooleanControllerBuilder() { };
    }
}
