<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>egov</title></head>
<body>
<h1>egov</h1>
<p>Usuário: ${sessionScope.ID}</p>
<h2>Solicitar RG</h2>
<form method="post" action="RgAdd">
    <label>Certidão: <select name="cert_tipo">
        <option>Nascimento</option>
        <option>Casamento</option>
    </select></label><br>
    <label>Número: <input type="text" name="cert_numero"></label><br>
    <label>Livro: <input type="text" name="cert_livro"></label><br>
    <label>Folha: <input type="text" name="cert_folha"></label><br>
    <label>Cartório: <input type="text" name="cert_cartorio"></label><br>
    <label>Cidade: <input type="text" name="cert_cidade"></label><br>
    <label>UF: <input type="text" name="cert_uf" maxlength="2"></label><br>
    <input type="submit" value="Solicitar">
</form>
</body>
</html>
