<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>egov - Login</title></head>
<body>
<h1>egov - Login</h1>
${sessionScope.usrInvalid != null ? '<p>Usuário não encontrado.</p>' : ''}
${sessionScope.qtdErrors != null ? '<p>Senha incorreta: '.concat(sessionScope.qtdErrors).concat(' tentativa(s).</p>') : ''}
${sessionScope.blocked != null ? '<p>Conta bloqueada.</p>' : ''}
<form method="post" action="ValidaUsuario">
    <label>Usuário: <input type="text" name="txtLogin"></label><br>
    <label>Senha: <input type="password" name="txtSenha"></label><br>
    <input type="submit" value="Entrar">
</form>
</body>
</html>
